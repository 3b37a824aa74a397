/*
 * One meeting notification entry in the history list, tied to a meeting by meetingId; all fields
 * are strings with no logic.
 */
package com.zallerio.ybwp.bean.meeting.historylist;

import com.ap.lib.remote.data.RemoteResponse;

public class HistoryModel extends RemoteResponse {

    /*会议通知id*/
    public String notifyId;

    /*通知发送时间*/
    public String notifyTimeStr;

    /*通知内容*/
    public String content;

    /*通知标题*/
    public String title;

    /*发送人账户*/
    public String memberSender;

    /*会议id*/
    public String meetingId;
}
