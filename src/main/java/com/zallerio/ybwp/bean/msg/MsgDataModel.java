/*
 * Describes a single message as strings: its text, image, read state, forwarding target and paging
 * fields.
 */
package com.zallerio.ybwp.bean.msg;

import com.ap.lib.remote.data.RemoteResponse;

public class MsgDataModel extends RemoteResponse {
    public String content;
    public String createTime;
    public String forwardInfo;
    public String forwardType;
    public String forwardUrl;
    public String imgUrl;
    public String isRead;       //消息是否已读
    public String memberId;
    public String messageId;    //消息ID
    /**
     * The page number and size come with each message as strings, so callers must parse them
     * before doing arithmetic.
     */
    public String pageNum;
    public String pageSize;
    public String pid;
    public String receiveMembe;
    public String sourceType;
    public String state;
    public String summary;
    public String taskId;
    public String title;
    public String type;
}
