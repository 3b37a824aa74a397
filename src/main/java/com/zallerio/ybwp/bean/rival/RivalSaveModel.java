/*
 * Response whose content is a single string, null until assigned; it keeps the inherited isNull.
 */
package com.zallerio.ybwp.bean.rival;

import com.ap.lib.remote.data.RemoteResponse;

public class RivalSaveModel extends RemoteResponse {
    public String content;
}
