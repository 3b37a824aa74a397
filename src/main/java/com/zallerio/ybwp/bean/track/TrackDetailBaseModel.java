/*
 * Response wrapper holding one follow-up record in content, preset to an empty record.
 */
package com.zallerio.ybwp.bean.track;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * 跟进记录
 */
public class TrackDetailBaseModel extends RemoteResponse {
    public TrackModel content = new TrackModel();
}
