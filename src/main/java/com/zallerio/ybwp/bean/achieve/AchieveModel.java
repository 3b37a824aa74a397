/*
 * Wraps the achievement summary and its lists as content, which starts as an empty instance.
 */
package com.zallerio.ybwp.bean.achieve;

import com.ap.lib.remote.data.RemoteResponse;

public class AchieveModel extends RemoteResponse {
    public AchieveDataModel content = new AchieveDataModel();
}
