/*
 * Response wrapper around one WeekManageContentModel. It does not override isNull.
 */
package com.zallerio.ybwp.bean.account;

import com.ap.lib.remote.data.RemoteResponse;

public class WeekManageModel extends RemoteResponse {

    public WeekManageContentModel content = new WeekManageContentModel();
}
