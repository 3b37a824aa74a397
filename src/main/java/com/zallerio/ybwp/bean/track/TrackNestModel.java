/*
 * Response wrapper whose content, preset to an empty package, bundles a prospect with follow-ups.
 */
package com.zallerio.ybwp.bean.track;

import com.ap.lib.remote.data.RemoteResponse;

public class TrackNestModel extends RemoteResponse {
    public TrackPkgModel content = new TrackPkgModel();
}
