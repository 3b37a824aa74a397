/*
 * Response wrapper for follow-up records fetched by date range, treating an empty result list as
 * null.
 */
package com.zallerio.ybwp.bean.track;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * 跟进记录--根据日期查找
 */
public class TrackListByDateBaseModel extends RemoteResponse {

    public TrackListByDateInfoModel content = new TrackListByDateInfoModel();

    @Override
    public boolean isNull() {
        // True when content is null, its list is null, or the list has zero records.
        return content == null || content.list == null || content.list.size() == 0;
    }
}
