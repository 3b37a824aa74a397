/*
 * Response model with seven public strings describing one entry in SubranchListModel's list, and
 * no logic of its own.
 */
package com.zallerio.ybwp.bean.Subbranch;

import com.ap.lib.remote.data.RemoteResponse;

public class SubbranchModel extends RemoteResponse {

    public String bankName;
    public String scalePrem;
    public String shortName;
    public String name;
    public String subbranchCode;
    public String valuePrem;
    public String visitCount;
}
