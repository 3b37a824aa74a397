/*
 * Holds one page of rival list rows with total, page count, page number and page size as ints.
 */
package com.zallerio.ybwp.bean.rival;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.List;

public class RivalListModel extends RemoteResponse {
    public int total;
    public int pages;
    public int pageNum;
    public int pageSize;
    /**
     * Unlike the other list fields in these beans, list has no initializer, so it is null until
     * assigned.
     */
    public List<RivalListItemModel> list;
}
