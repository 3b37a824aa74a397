/*
 * Feedback for one meeting: topic, next start time and the three feedback texts, all strings. The
 * same field names also appear in SMMeetingContentModel.
 */
package com.zallerio.ybwp.bean.meeting.meetingfeedback;

import com.ap.lib.remote.data.RemoteResponse;

public class MeetingFeedBackModel extends RemoteResponse {

    /*会议id*/
    public String meetingId;

    /*上周明理会议主题-00未选择；01会议主题一；02会议主题二; 03会议主题三*/
    public String meetingTopic;

    /*会议主题的其他.删审*/
    public String meetingTopicOther;

    /*明日会议指定时间*/
    public String startTime;

    /*主要会议意图*/
    public String mainIssues;

    /*答疑回复*/
    public String answerReply;

    /*明日安排工作*/
    public String workTomorrow;
}
