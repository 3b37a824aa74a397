/*
 * Response wrapper for paged visit entries that reports itself null when no entries arrived.
 */
package com.zallerio.ybwp.bean.visitRecord;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * 拜访记录
 */
public class VisitRecordModel extends RemoteResponse {
    public VisitRecordContentModel content=new VisitRecordContentModel();

    @Override
    public boolean isNull() {
        // True when content is null, its list is null, or the list is empty.
        return content==null||content.list==null||content.list.size()==0;
    }
}
