/*
 * Page of meetings with paging values and a meeting list that starts empty rather than null.
 */
package com.zallerio.ybwp.bean.meeting;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class MeetingListModel extends RemoteResponse {

    public String pageNum;

    public String pageSize;

    public int pages;

    public List<MeetingInfoModel> list = new ArrayList<>();
}
