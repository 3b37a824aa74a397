/*
 * Login payload: the user record in userVo plus the list of roles granted, both preset to empty
 * objects.
 */
package com.zallerio.ybwp.bean.login;

import com.zallerio.ybwp.db.module.User;
import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Function : 登录请求返回Module有效数据
 */
public class LoginDataModel extends RemoteResponse {

    public User userVo = new User();
    public List<LoginDataIdentityModel> roleList = new ArrayList<>();

}
