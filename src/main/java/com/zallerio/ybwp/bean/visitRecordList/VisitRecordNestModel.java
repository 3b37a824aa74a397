/*
 * Response wrapper for a page of visit records that reports itself null when the page holds no
 * records.
 */
package com.zallerio.ybwp.bean.visitRecordList;

import com.ap.lib.remote.data.RemoteResponse;

public class VisitRecordNestModel extends RemoteResponse {
    public VisitRecordListModel content = new VisitRecordListModel();

    @Override
    public boolean isNull() {
        // True when content is null, its list is null, or the list has zero records.
        return content == null || content.list == null || content.list.size() == 0;
    }
}
