/*
 * Region-list response holding RegionDataModel entries.
 */
package com.zallerio.ybwp.bean.home.region;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Function : 行政地区请求返回实体类包装
 */
public class RegionModel extends RemoteResponse {

    public List<RegionDataModel> content = new ArrayList<>();

    /**
     * Treats both a null content and an empty list as no data.
     */
    @Override
    public boolean isNull() {
        return content == null || content.size() == 0;
    }

}
