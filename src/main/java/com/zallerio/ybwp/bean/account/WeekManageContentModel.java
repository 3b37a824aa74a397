/*
 * Holds a total and the weeklyAccountVos entries. The list starts empty, not null.
 */
package com.zallerio.ybwp.bean.account;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class WeekManageContentModel extends RemoteResponse {

    public int total;
    public List<WeekManageContentListModel> weeklyAccountVos = new ArrayList<>();
}
