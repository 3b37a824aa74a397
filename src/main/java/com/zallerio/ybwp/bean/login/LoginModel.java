/*
 * Login response wrapper whose content is a preset, empty LoginDataModel.
 */
package com.zallerio.ybwp.bean.login;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 登录请求返回Module
 */
public class LoginModel extends RemoteResponse {

    public LoginDataModel content = new LoginDataModel();

}
