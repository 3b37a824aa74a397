/*
 * Wraps one page of ReceivedDataListModel entries with paging values. totalPage is an int while
 * pageNum and pageSize stay strings, and likeList starts as an empty list.
 */
package com.zallerio.ybwp.bean.received;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class ReceivedDataModel extends RemoteResponse {
    public int totalPage;
    public String pageNum;
    public String pageSize;
    public List<ReceivedDataListModel> likeList = new ArrayList<>();
}
