/*
 * One entry of the company meeting list, made of three plain string fields.
 */
package com.zallerio.ybwp.bean.meeting;

import com.ap.lib.remote.data.RemoteResponse;

public class CompanyMeetingItemModel extends RemoteResponse {

    public String manageMemberId;

    public String meetingNo;

    public String realName;
}
