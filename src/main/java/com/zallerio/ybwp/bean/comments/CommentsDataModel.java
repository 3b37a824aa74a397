/*
 * One page of comments. pageSize and pageNum are strings while pages is an int, and list starts
 * empty.
 */
package com.zallerio.ybwp.bean.comments;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class CommentsDataModel extends RemoteResponse {
    public String pageSize;
    public String pageNum;
    public int pages;
    public List<CommentsDataListModel> list = new ArrayList<>();
}
