/*
 * Response wrapper holding one RivalListModel page, preallocated so content is non-null by
 * default.
 */
package com.zallerio.ybwp.bean.rival;

import com.ap.lib.remote.data.RemoteResponse;

public class RivalListBaseModel extends RemoteResponse {
    public RivalListModel content = new RivalListModel();
}
