/*
 * Response wrapper for one CMMeetingContentModel, preset to an empty instance rather than null.
 */
package com.zallerio.ybwp.bean.meeting.CustomerManager;

import com.ap.lib.remote.data.RemoteResponse;

/*会议模块-客户经理*/
public class CMMeetingModel extends RemoteResponse {

    public CMMeetingContentModel content = new CMMeetingContentModel();
}
