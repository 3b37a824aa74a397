/*
 * Response wrapper whose content is a ResourceInfoModel, created up front so it is non-null until
 * reassigned.
 */
package com.zallerio.ybwp.bean.rival;

import com.ap.lib.remote.data.RemoteResponse;

public class ResourceModel extends RemoteResponse {
    public ResourceInfoModel content = new ResourceInfoModel();
}
