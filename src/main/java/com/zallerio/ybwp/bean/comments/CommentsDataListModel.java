/*
 * One comment entry from a remote response, holding the ids of the member who wrote it and the
 * member who received it. status and createTime are kept as strings.
 */
package com.zallerio.ybwp.bean.comments;

import com.ap.lib.remote.data.RemoteResponse;

public class CommentsDataListModel extends RemoteResponse {
    /**
     * 评论id
     */
    public String id;
    /**
     * 评论内容
     */
    public String content;
    /**
     * 评论人会员ID
     */
    public String createMemberId;
    /**
     * 被评论人会员ID
     */
    public String receiverMemberId;
    /**
     * 时间
     */
    public String createTime;
    /**
     * 状态
     */
    public String status;
}
