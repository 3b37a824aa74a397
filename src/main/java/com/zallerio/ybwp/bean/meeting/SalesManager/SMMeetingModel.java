/*
 * Response wrapper whose content starts as an empty SMMeetingContentModel.
 */
package com.zallerio.ybwp.bean.meeting.SalesManager;

import com.ap.lib.remote.data.RemoteResponse;

public class SMMeetingModel extends RemoteResponse {

    public SMMeetingContentModel content = new SMMeetingContentModel();
}
