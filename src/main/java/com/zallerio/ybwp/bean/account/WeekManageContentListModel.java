/*
 * Four public strings for one entry of WeekManageContentModel's weeklyAccountVos list.
 */
package com.zallerio.ybwp.bean.account;

import com.ap.lib.remote.data.RemoteResponse;

public class WeekManageContentListModel extends RemoteResponse {


    public String date;
    public String weekCount;
    public String weekPrem;
    public String reward;
}
