/*
 * Payload of a date-range follow-up query: matched records plus the total page count.
 */
package com.zallerio.ybwp.bean.track;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class TrackListByDateInfoModel extends RemoteResponse {
    public List<TrackModel> list = new ArrayList<>();
    public int totalPages;
}
