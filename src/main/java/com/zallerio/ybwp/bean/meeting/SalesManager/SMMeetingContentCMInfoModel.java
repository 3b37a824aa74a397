/*
 * One customer manager's row in a sales manager meeting, covering figures plus sign-in and comment
 * status. prem, visit and potential start as the strings "0.0", "0" and "0" instead of null. Times
 * appear both as Date fields and as string fields.
 */
package com.zallerio.ybwp.bean.meeting.SalesManager;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.Date;

public class SMMeetingContentCMInfoModel extends RemoteResponse {

    /*会议id*/
    public String meetingId;

    /*账号*/
    public String memberId;

    /*年保费*/
    public String prem = "0.0";

    /*年拜访*/
    public String visit = "0";

    /*上月末考核*/
    public String potential = "0";

    /*上月考核*/
    public String premUnit;

    /*创建时间*/
    public Date createTime;

    /*修改时间*/
    public Date lastModify;

    public String signState;

    public String signType;

    public Date signTime;

    public String signTimeStr;

    public String commentContent;

    public String commentState;

    public Date commentTime;

    public String commentTimeStr;

    public String name;

    public String summaryFeedback;

    public String abCode;
}
