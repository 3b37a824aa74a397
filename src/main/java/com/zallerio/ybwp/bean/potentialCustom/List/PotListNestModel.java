package com.zallerio.ybwp.bean.potentialCustom.List;

import com.ap.lib.remote.data.RemoteResponse;

public class PotListNestModel extends RemoteResponse {

    public PotListPkgModel content = new PotListPkgModel();

    /**
     * Assumes content is non-null; only the list is checked.
     */
    @Override
    public boolean isNull() {
        return content.list == null || content.list.size() == 0;
    }
}
