/*
 * Sign-in tallies for a sales manager's meeting, each count held as a string that the reader must
 * parse.
 */
package com.zallerio.ybwp.bean.meeting.SalesManager;

import com.ap.lib.remote.data.RemoteResponse;

public class SMPreMeetingContentModel extends RemoteResponse {

    /*未签到人数*/
    public String unSignCount;

    /*线上签到人数*/
    public String signOnlineCount;

    /*线下签到人数*/
    public String signOfflineCount;

    /*总人数*/
    public String totalCount;
}
