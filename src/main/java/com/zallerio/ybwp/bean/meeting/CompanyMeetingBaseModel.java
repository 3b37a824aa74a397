/*
 * Response wrapper for a paged list of company meeting entries; isNull treats a null content, a
 * null list or an empty list as an empty response.
 */
package com.zallerio.ybwp.bean.meeting;

import com.ap.lib.remote.data.RemoteResponse;

// 会议签到-main
public class CompanyMeetingBaseModel extends RemoteResponse {

    public CompanyMeetingInfoModel content = new CompanyMeetingInfoModel();

    @Override
    public boolean isNull() {

        if (content == null || content.list == null || content.list.size() == 0) {
            return true;
        }

        return false;
    }
}
