/*
 * Response wrapper carrying a single MeetingInfoModel as content, preset to an empty instance.
 */
package com.zallerio.ybwp.bean.meeting.meetingfeedback;

import com.zallerio.ybwp.bean.meeting.MeetingInfoModel;
import com.ap.lib.remote.data.RemoteResponse;

public class MeetingInfoNestModel extends RemoteResponse {

    public MeetingInfoModel content = new MeetingInfoModel();
}
