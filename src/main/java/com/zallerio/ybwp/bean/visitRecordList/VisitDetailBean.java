/*
 * Request bean carrying the id of the visit record to fetch.
 */
package com.zallerio.ybwp.bean.visitRecordList;

import com.ap.lib.remote.data.RemoteResponse;

public class VisitDetailBean extends RemoteResponse {
    public String visitingRecordId;
}
