/*
 * Response wrapper holding the latest upgrade data, preset to an empty instance.
 */
package com.zallerio.ybwp.bean.upgrade;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * 升级
 */
public class UpgradeModel extends RemoteResponse {
    public UpgradeDataModel content = new UpgradeDataModel();
}
