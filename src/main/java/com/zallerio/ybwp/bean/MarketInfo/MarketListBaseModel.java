/*
 * Response model holding a list of MarketListInfoModel rows, which reports itself as null-like
 * when that list is missing or empty.
 */
package com.zallerio.ybwp.bean.MarketInfo;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class MarketListBaseModel extends RemoteResponse{

    public List<MarketListInfoModel> content = new ArrayList<>();

    @Override
    public boolean isNull() {
        return content == null || content.size() == 0;
    }
}
