/*
 * Content of a customer manager meeting response: topic and start time, sign-in status and type,
 * and any notification text. Every value is a string, and the class has no logic of its own.
 */
package com.zallerio.ybwp.bean.meeting.CustomerManager;

import com.ap.lib.remote.data.RemoteResponse;

public class CMMeetingContentModel extends RemoteResponse {

    public String meetingId;

    public String meetingTopic;

    public String meetingTopicOther;

    public String startTime;

    public String startTimeStr;

    public String commentContent;

    public String state;

    /*0未签到 1线上签到2线下签到*/
    public String signState;

    /*签到类型   1：线上签到  2：线下签到*/
    public String signType;

    /*通知标题*/
    public String notifyTitle;

    /*通知内容*/
    public String notifyContent;

    /*通知发送时间*/
    public String notifyTime;

    /*当前时间*/
    public String nowTime;
}
