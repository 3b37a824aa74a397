/*
 * Wraps a SubranchListModel and reports itself as null-like when the content or its list is
 * missing or empty.
 */
package com.zallerio.ybwp.bean.Subbranch;

import com.ap.lib.remote.data.RemoteResponse;

public class SubbranchNestModel extends RemoteResponse {

    public SubranchListModel content = new SubranchListModel();

    @Override
    public boolean isNull() {
        return content == null || content.list == null || content.list.size() == 0;
    }
}
