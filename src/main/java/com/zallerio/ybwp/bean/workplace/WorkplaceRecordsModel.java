/*
 * Wraps a records page. isNull is true when content, its list or the list's entries are missing,
 * so an empty page reads as null.
 */
package com.zallerio.ybwp.bean.workplace;

import com.ap.lib.remote.data.RemoteResponse;

//工作台最新几条工作轨迹记录
public class WorkplaceRecordsModel extends RemoteResponse {
    public WorkplaceRecordsDataModel content = new WorkplaceRecordsDataModel();

    @Override
    public boolean isNull() {
        return content == null || content.list == null || content.list.size() == 0;
    }
}
