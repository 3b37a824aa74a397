/*
 * Response wrapper whose content starts as an empty participant list model.
 */
package com.zallerio.ybwp.bean.meeting;

import com.ap.lib.remote.data.RemoteResponse;

public class MeetingPersonListBaseModel extends RemoteResponse {
    public MeetingPersonListModel content = new MeetingPersonListModel();
}
