/*
 * Request body carrying a meeting id, a member id and comment text, all strings left null unless
 * assigned.
 */
package com.zallerio.ybwp.bean.request;

public class CommentRequestBody {
    public String meetingId;
    public String memberId;
    public String commentContent;
}
