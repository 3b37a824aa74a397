/*
 * Response wrapper whose content carries the user entity, preset to a new User.
 */
package com.zallerio.ybwp.bean.user;

import com.zallerio.ybwp.db.module.User;
import com.ap.lib.remote.data.RemoteResponse;

/**
 * 用户
 */
public class UserInfoModel extends RemoteResponse {
    public User content = new User();
}
