/*
 * Payload of CompanyMeetingBaseModel: a pages count and an entry list that starts empty rather
 * than null.
 */
package com.zallerio.ybwp.bean.meeting;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class CompanyMeetingInfoModel extends RemoteResponse {

    public int pages;

    public List<CompanyMeetingItemModel> list = new ArrayList<>();
}
