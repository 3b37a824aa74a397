/*
 * Response wrapper holding a list of RivalCompanyModel items that starts empty.
 */
package com.zallerio.ybwp.bean.rival;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class RivalCompanyNestModel extends RemoteResponse {
    public List<RivalCompanyModel> content = new ArrayList<>();

    /**
     * Returns true when the list is missing or has zero items; one company returns false.
     */
    @Override
    public boolean isNull() {
        return content == null || content.size() == 0;
    }
}
