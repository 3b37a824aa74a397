/*
 * Groups one page of messages with an unread count held as a string. The message list starts
 * empty.
 */
package com.zallerio.ybwp.bean.msg;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class MsgContentModel extends RemoteResponse {
    public String unReadCount;
    public List<MsgDataModel> resultList = new ArrayList<>();
}
