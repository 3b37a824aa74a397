/*
 * Holds one page of potential customer items with int paging counters. Unlike the other wrappers,
 * the list stays null until it is assigned.
 */
package com.zallerio.ybwp.bean.potentialCustom.List;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.List;

public class PotListPkgModel extends RemoteResponse {

    public List<PotListItemModel> list;
    public int pageNum;
    public int pageSize;
    public int total;
    public int pages;
}
