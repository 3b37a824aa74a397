/*
 * Response wrapper whose content starts as an empty SMPreMeetingContentModel instead of null.
 */
package com.zallerio.ybwp.bean.meeting.SalesManager;

import com.ap.lib.remote.data.RemoteResponse;

public class SMPreMeetingModel extends RemoteResponse {

    public SMPreMeetingContentModel content = new SMPreMeetingContentModel();
}
