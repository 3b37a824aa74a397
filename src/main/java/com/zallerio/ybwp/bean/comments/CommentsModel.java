/*
 * Wraps one page of comments as content.
 */
package com.zallerio.ybwp.bean.comments;

import com.ap.lib.remote.data.RemoteResponse;

public class CommentsModel extends RemoteResponse {
    public CommentsDataModel content = new CommentsDataModel();

    /**
     * Counts as null when content or its list is null, or when the list is empty.
     */
    @Override
    public boolean isNull() {
        return content == null || content.list == null || content.list.size() == 0;
    }
}
