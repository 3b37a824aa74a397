/*
 * One meeting's record, as carried in list and detail responses, with sign-in counts and feedback
 * kept as strings. getDate and getTime split meetingTime on runs of whitespace and return null
 * when that fails.
 */
package com.zallerio.ybwp.bean.meeting;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * 会议列表或者具体的会议信息
 */

public class MeetingInfoModel extends RemoteResponse {

    public String createTime;

    public String endTime;

    public String id;

    public String meetingId;

    public String meetingTime;

    public String meetingTopic;

    public String meetingTopicOther;

    public String meetingType;

    public String memberId;

    public String startTime;

    public String startTimeStr;

    public String historyFlag;

    public String commentContent;

    public String signState;

    /**
     * 未签到人数
     */
    public String unSignCount;

    /**
     * 线上签到人数
     */
    public String signOnlineCount;

    /**
     * 线下签到人数
     */
    public String signOfflineCount;

    public String totalCount;

    public String getDate(){

        String date = null;

        try {
            // For a meetingTime of 'A  B' the split gives ['A', 'B'], so this returns 'A'; a null
            // meetingTime throws inside the try, the trace is printed, and null is returned.
            date = meetingTime.split("\\s+")[0];
        }catch (Exception e){
            e.printStackTrace();
        }

        return date;
    }

    public String getTime(){

        String time = null;

        try {
            // A meetingTime with no whitespace yields a single token, so index 1 is out of bounds
            // and null is returned instead of 'B'.
            time = meetingTime.split("\\s+")[1];
        }catch (Exception e){
            e.printStackTrace();
        }

        return time;
    }

    /*主要会议意图*/
    public String mainIssues;

    /*答疑回复*/
    public String answerReply;

    /*明日安排工作*/
    public String workTomorrow;

    /*总结与反馈*/
    public String summaryFeedback;

}
