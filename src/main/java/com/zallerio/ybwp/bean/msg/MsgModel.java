/*
 * Wraps message content and reports no data when the content or its message list is missing or
 * empty.
 */
package com.zallerio.ybwp.bean.msg;

import com.ap.lib.remote.data.RemoteResponse;

public class MsgModel extends RemoteResponse {

    public MsgContentModel content = new MsgContentModel();

    @Override
    public boolean isNull() {
        return content == null || content.resultList == null || content.resultList.size() == 0;
    }
}
