/*
 * Response wrapper whose content is this package's visit record, not the visitRecord package's.
 */
package com.zallerio.ybwp.bean.visitRecordList;

import com.ap.lib.remote.data.RemoteResponse;

public class VisitDetailsNestModel extends RemoteResponse {
    public VisitRecordModel content=new VisitRecordModel();
}
