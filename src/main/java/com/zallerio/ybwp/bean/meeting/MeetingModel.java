/*
 * Response wrapper for a meeting page; isNull treats a null content, a null list or a list with no
 * entries as empty.
 */
package com.zallerio.ybwp.bean.meeting;

import com.ap.lib.remote.data.RemoteResponse;

// 会议签到-main
public class MeetingModel extends RemoteResponse {

    public MeetingListModel content = new MeetingListModel();

    @Override
    public boolean isNull() {

        if (content == null || content.list == null || content.list.size() == 0) {
            return true;
        }

        return false;
    }
}
