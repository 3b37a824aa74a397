/*
 * Holds one page of order notices, with its paging counters as strings.
 */
package com.zallerio.ybwp.bean.msg;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderNoticeModel extends RemoteResponse {
    public String PageNum;
    public String endRow;
    public String orderBy;
    public String pageSize;
    public String pages;
    public String size;
    public String startRow;
    public String total;
    /**
     * Holds the notices for the current page. It starts empty, so callers can iterate before data
     * arrives.
     */
    public List<OrderNoticeDataModel> list = new ArrayList<>();
}
