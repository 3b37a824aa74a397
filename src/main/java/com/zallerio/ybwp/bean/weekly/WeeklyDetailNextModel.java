/*
 * Response wrapper whose content holds a single weekly report record, created non-null.
 */
package com.zallerio.ybwp.bean.weekly;

import com.ap.lib.remote.data.RemoteResponse;

public class WeeklyDetailNextModel extends RemoteResponse {
    public WeeklyListModel content = new WeeklyListModel();
}
