/*
 * Holds one page of ranking entries. The page number and size are strings, but the total page
 * count is an int.
 */
package com.zallerio.ybwp.bean.ranklist;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class RankListDataModel extends RemoteResponse {

    public String pageNum;
    public String pageSize;
    public int totalPage;
    public List<RankListItemModel> rankList = new ArrayList<>();
}
