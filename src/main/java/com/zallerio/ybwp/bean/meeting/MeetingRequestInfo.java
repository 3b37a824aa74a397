/*
 * Outgoing meeting information sent inside MeetingRequestBaseModel. All values are public strings,
 * and the formats noted on the fields are not checked here.
 */
package com.zallerio.ybwp.bean.meeting;

public class MeetingRequestInfo {
    /*会议信息表主键id*/
    public String id;

    /*会议编号 yyyyMMDD0000(0000自增1)*/
    public String meetingId;

    /*会议主题:参考值01-会议主题*/
    public String meetingTopic;

    /*会议主题类型:1-主题会议,2-专题会议*/
    public String meetingType;

    /*会议开始时间*/
    public String startTime;

    /*会议时间(yyyy-MM-DD)*/
    public String meetingTime;

    /*会议主题类型为:1-主题会议时,meetingTopicOther为空;2-专题会议meetingTopicOther非空*/
    public String meetingTopicOther;

    /*创建人员*/
    public String memberId;

    /*创建日期*/
    public String createTime;
}
