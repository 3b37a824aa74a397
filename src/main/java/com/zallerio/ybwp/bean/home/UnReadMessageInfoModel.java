/*
 * Unread-message count, kept as a string rather than a number.
 */
package com.zallerio.ybwp.bean.home;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 未读信息返回实体类
 */
public class UnReadMessageInfoModel extends RemoteResponse {

    public String unReadCount;//未读信息数

}
