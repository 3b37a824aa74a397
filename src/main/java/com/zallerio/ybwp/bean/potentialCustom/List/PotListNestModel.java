package com.zallerio.ybwp.bean.potentialCustom.List;

import com.ap.lib.remote.data.RemoteResponse;

public class PotListNestModel extends RemoteResponse {

    public PotListPkgModel content = new PotListPkgModel();

    /**
     * Reports no data when content or its list is missing or empty.
     */
    @Override
    public boolean isNull() {
        return content == null || content.list == null || content.list.size() == 0;
    }
}
