/*
 * Wraps a DotBaseInfoModel as content, which starts as an empty instance.
 */
package com.zallerio.ybwp.bean.dotBaseInfo;

import com.ap.lib.remote.data.RemoteResponse;

public class DotBaseInfoNestModel extends RemoteResponse {
    public DotBaseInfoModel content = new DotBaseInfoModel();
}
