/*
 * Heading entry for the calendar card: today flag, count and type code, all as strings.
 */
package com.zallerio.ybwp.bean.weekly.card;

import com.ap.lib.remote.data.RemoteResponse;

public class WeeklyCardCalendarDaysTitleModel extends RemoteResponse {

    public String isCurrentDay;
    public String num;
    public String type;
}
