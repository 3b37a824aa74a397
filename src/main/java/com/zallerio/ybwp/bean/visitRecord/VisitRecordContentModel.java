/*
 * Paged list of visit entries with total count, page number, page size and page count.
 */
package com.zallerio.ybwp.bean.visitRecord;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 拜访记录
 */
public class VisitRecordContentModel extends RemoteResponse {
    public List<VisitRecordContentDataModel> list = new ArrayList<>();
    public int total;
    public int pageNum;
    public int pageSize;
    public int pages;
}
