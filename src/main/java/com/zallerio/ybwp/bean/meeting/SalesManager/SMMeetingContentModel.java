/*
 * Sales manager meeting content: the meeting's topic, type, schedule and state codes, feedback
 * text and sign-in counts, plus customer manager rows in saleInfoList, which starts empty. Every
 * scalar, counts and times included, is a string that callers must parse. Several times appear in
 * both a raw and a Str-suffixed form.
 */
package com.zallerio.ybwp.bean.meeting.SalesManager;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class SMMeetingContentModel extends RemoteResponse {

    /*上周会议反馈
    * id*/
    public String id;

    /*会议id*/
    public String meetingId;

    /*上周明理会议主题-00未选择；01会议主题一；02会议主题二; 03会议主题三*/
    public String meetingTopic;

    /*会议主题的其他.删审*/
    public String meetingTopicOther;

    /*明日会议指定时间*/
    public String startTime;

    public String startTimeStr;

    /*明日会议类型-0专项培训；1主题例会；2指定人员*/
    public String meetingType;

    /*明日指定人员id（默认为本人id，若删除则代表指定主题例会***）*/
    public String memberId;

    /*明日开会状态 0启用 1删除*/
    public String state;

    /*主要会议意图*/
    public String mainIssues;

    /*答疑回复*/
    public String answerReply;

    /*明日安排工作*/
    public String workTomorrow;

    /*历史会话状态 0未完成（默认） 1已完成*/
    public String historyFlag;

    /*未签到人数*/
    public String unSignCount;

    /*线上签到人数*/
    public String signOnlineCount;

    /*线下签到人数*/
    public String signOfflineCount;

    /*创建时间 （查询时格式化）*/
    public String createTimeStr;

    /**
     * createTime arrives as a plain string here, while createTimeStr above carries the form
     * formatted at query time.
     */
    public String createTime;

    public String lastModify;

    public String lastModifyStr;

    public String endTime;

    public String endTimeStr;

    /*客户经理会议信息*/
    public List<SMMeetingContentCMInfoModel> saleInfoList = new ArrayList<>();
}
