/*
 * One page of SubbranchModel entries with a total page count and three unit strings. The list
 * starts null.
 */
package com.zallerio.ybwp.bean.Subbranch;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.List;

public class SubranchListModel extends RemoteResponse {

    public List<SubbranchModel> list;
    public int totalPage;
    public String valueUnit;
    public String scaleUnit;
    public String visitUnit;
}
