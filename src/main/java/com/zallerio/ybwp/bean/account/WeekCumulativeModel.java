/*
 * Response wrapper around one WeekCumulativeContentModel. It does not override isNull.
 */
package com.zallerio.ybwp.bean.account;

import com.ap.lib.remote.data.RemoteResponse;

public class WeekCumulativeModel extends RemoteResponse {

    public WeekCumulativeContentModel content = new WeekCumulativeContentModel();
}
