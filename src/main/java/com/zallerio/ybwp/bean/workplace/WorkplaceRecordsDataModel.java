/*
 * One page of work records held as WorkplaceRequestBody objects, with page number, page size, page
 * count and total count all as ints.
 */
package com.zallerio.ybwp.bean.workplace;

import com.zallerio.ybwp.bean.request.WorkplaceRequestBody;
import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class WorkplaceRecordsDataModel extends RemoteResponse {

    public List<WorkplaceRequestBody> list = new ArrayList<>();
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
}
