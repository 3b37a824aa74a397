/*
 * Request body with a meeting id plus a note title and note content, all plain strings.
 */
package com.zallerio.ybwp.bean.request;

public class NotifyRequestBody{


    // 会议ID
    public String meetingId;
    // 备注标题
    public String title;
    // 备注内容
    public String content;
}
