/*
 * Wraps one achievement entry as content, which starts as an empty instance.
 */
package com.zallerio.ybwp.bean.achieve;

import com.ap.lib.remote.data.RemoteResponse;

public class AchieveInfoModel extends RemoteResponse {
    public AchieveDataListModel content = new AchieveDataListModel();
}
