/*
 * Response wrapper holding a single RivalSubmitModel as content, preallocated so it is non-null by
 * default.
 */
package com.zallerio.ybwp.bean.rival;

import com.ap.lib.remote.data.RemoteResponse;

public class RivalDetailNestModel extends RemoteResponse {
    public RivalSubmitModel content = new RivalSubmitModel();
}
