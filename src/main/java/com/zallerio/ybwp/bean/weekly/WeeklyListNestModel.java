/*
 * Paged weekly report response. isNull treats a missing content, a missing list or an empty list
 * as no data, so an empty page counts as null.
 */
package com.zallerio.ybwp.bean.weekly;

import com.ap.lib.remote.data.RemoteResponse;

public class WeeklyListNestModel extends RemoteResponse {
    public WeeklyListContentModel content = new WeeklyListContentModel();

    @Override
    public boolean isNull() {
        return content == null || content.list == null || content.list.size() == 0;
    }
}
