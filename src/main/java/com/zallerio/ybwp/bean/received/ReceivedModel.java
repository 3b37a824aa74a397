/*
 * Top-level received response whose content holds the paged likeList; isNull judges emptiness from
 * that list alone.
 */
package com.zallerio.ybwp.bean.received;

import com.ap.lib.remote.data.RemoteResponse;

public class ReceivedModel extends RemoteResponse {
    public ReceivedDataModel content = new ReceivedDataModel();

    /**
     * Returns true when content is missing, when its likeList is missing, or when the list has
     * zero entries; a page holding one entry returns false.
     */
    @Override
    public boolean isNull() {
        return content == null || content.likeList == null || content.likeList.size() == 0;
    }
}
