/*
 * History response whose content is the notification list itself; isNull treats a null or empty
 * list as an empty response.
 */
package com.zallerio.ybwp.bean.meeting.historylist;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class HistoryNestModel extends RemoteResponse {

    public List<HistoryModel> content = new ArrayList<>();

    @Override
    public boolean isNull() {

        if (content == null || content.size() == 0) {
            return true;
        }

        return false;
    }
}
