/*
 * One page of visit records plus page number, page size, page count and total count.
 */
package com.zallerio.ybwp.bean.visitRecordList;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class VisitRecordListModel extends RemoteResponse {
    public List<VisitRecordModel> list = new ArrayList<>();
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
}
