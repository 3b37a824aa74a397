package com.zallerio.ybwp.bean.homeSign;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 首页考勤状态model
 */
public class HomeSignModel extends RemoteResponse {

    //签到状态 true 已签到
    public boolean content;

}
