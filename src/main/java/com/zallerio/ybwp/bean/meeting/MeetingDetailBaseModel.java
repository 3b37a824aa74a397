/*
 * Response wrapper for meeting details; content starts as an empty MeetingDetailInfoModel.
 */
package com.zallerio.ybwp.bean.meeting;

import com.ap.lib.remote.data.RemoteResponse;

public class MeetingDetailBaseModel extends RemoteResponse {

    public MeetingDetailInfoModel content = new MeetingDetailInfoModel();
}
