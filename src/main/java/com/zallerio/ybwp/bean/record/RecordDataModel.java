/*
 * Wraps one page of RecordDataListModel rows; totalPage and pages are ints defaulting to 0, and
 * list starts empty rather than null.
 */
package com.zallerio.ybwp.bean.record;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class RecordDataModel extends RemoteResponse {
    public int totalPage;
    public String pageNum;
    public String pageSize;
    public int pages;
    public List<RecordDataListModel> list = new ArrayList<>();
}
