/*
 * One login role entry: a role value and its description.
 */
package com.zallerio.ybwp.bean.login;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 登录请求返回Module有效数据登录类型包装
 */
public class LoginDataIdentityModel extends RemoteResponse {

    public String desc;
    public String role;

}
