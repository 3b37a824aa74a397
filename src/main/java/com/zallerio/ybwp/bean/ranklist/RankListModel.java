package com.zallerio.ybwp.bean.ranklist;

import com.ap.lib.remote.data.RemoteResponse;

public class RankListModel extends RemoteResponse {

    /**
     * Starts as an empty data model, so content is non-null on a fresh instance.
     */
    public RankListDataModel content = new RankListDataModel();

    @Override
    public boolean isNull() {
        // An empty rank list reads as no data, the same as a null content.
        return content == null || content.rankList == null || content.rankList.size() == 0;
    }
}
