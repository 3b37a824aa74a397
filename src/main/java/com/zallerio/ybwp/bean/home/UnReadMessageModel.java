/*
 * Response wrapper carrying the unread-message count in content, preset to an empty instance.
 */
package com.zallerio.ybwp.bean.home;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 未读信息返回实体类包装
 */
public class UnReadMessageModel extends RemoteResponse {

    public UnReadMessageInfoModel content = new UnReadMessageInfoModel();

}
