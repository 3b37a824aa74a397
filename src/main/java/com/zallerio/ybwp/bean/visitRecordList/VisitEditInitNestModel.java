/*
 * Response wrapper whose content, preset empty, carries the visit edit screen's initial data.
 */
package com.zallerio.ybwp.bean.visitRecordList;

import com.ap.lib.remote.data.RemoteResponse;

public class VisitEditInitNestModel extends RemoteResponse {
    public VisitEditInitModel content = new VisitEditInitModel();
}
