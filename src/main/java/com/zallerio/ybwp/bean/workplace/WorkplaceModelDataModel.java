/*
 * One workplace entry: its id and its display name, both as strings.
 */
package com.zallerio.ybwp.bean.workplace;

import com.ap.lib.remote.data.RemoteResponse;

public class WorkplaceModelDataModel extends RemoteResponse {
    public String workId;
    public String workName;
}
