/*
 * Workplace list response. isNull reports no data when content is null or has no entries, so an
 * empty list counts as null.
 */
package com.zallerio.ybwp.bean.workplace;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class WorkplaceModel extends RemoteResponse {
    public List<WorkplaceModelDataModel> content = new ArrayList<>();

    @Override
    public boolean isNull() {
        return content == null || content.size() == 0;
    }
}
