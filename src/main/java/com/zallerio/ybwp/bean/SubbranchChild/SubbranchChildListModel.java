/*
 * One page of SubbranchChildModel entries plus a name and a total page count. The list starts
 * null.
 */
package com.zallerio.ybwp.bean.SubbranchChild;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.List;

public class SubbranchChildListModel extends RemoteResponse {

    public List<SubbranchChildModel> list;
    public String subbranchName;
    public int totalPage;
}
