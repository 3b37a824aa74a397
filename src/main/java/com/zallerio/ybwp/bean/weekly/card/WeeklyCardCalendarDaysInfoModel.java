/*
 * Detail for one category on one calendar day: number, status, type and a today flag, all as
 * strings.
 */
package com.zallerio.ybwp.bean.weekly.card;

import com.ap.lib.remote.data.RemoteResponse;

public class WeeklyCardCalendarDaysInfoModel extends RemoteResponse {
    public String currentDay;
    public String isCurrentDay;
    public String num;
    public String status;
    public String type;


}
