/*
 * Wraps a SubbranchChildListModel, created empty by default, and reports itself as null-like when
 * the content or its list is missing or empty.
 */
package com.zallerio.ybwp.bean.SubbranchChild;

import com.ap.lib.remote.data.RemoteResponse;

public class SubbranchChildNestModel extends RemoteResponse {

    public SubbranchChildListModel content = new SubbranchChildListModel();

    @Override
    public boolean isNull() {
        return content == null || content.list == null || content.list.size() == 0;
    }
}
