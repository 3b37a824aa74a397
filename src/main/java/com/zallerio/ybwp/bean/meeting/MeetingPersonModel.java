/*
 * One meeting participant as received, with sign-in and performance held as ints, unlike
 * MeetingPersonRequestModel, which stores them as strings.
 */
package com.zallerio.ybwp.bean.meeting;

import com.ap.lib.remote.data.RemoteResponse;

public class MeetingPersonModel extends RemoteResponse {

    /*参加会议人员的内部编码*/
    public String memberId;

    /*参加会议人员的真实姓名*/
    public String realName;

    /*签到：
    0未签到；1线上签到；2线下签到*/
    public int signIn;

    /*工作表现程度；参考值：很差、差、今觉、好、很好、极好。*/
    public int degreeOfPerformance;

    /*经理人分级*/
    public String abCode;
}
