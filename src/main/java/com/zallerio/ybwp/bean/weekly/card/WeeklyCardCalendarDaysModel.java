/*
 * One day cell of the weekly calendar card. It holds the day, a today flag and five category
 * detail objects for potential, tracking, visiting, order and potential-log entries.
 */
package com.zallerio.ybwp.bean.weekly.card;

import com.ap.lib.remote.data.RemoteResponse;

public class WeeklyCardCalendarDaysModel extends RemoteResponse {
    public String day;
    public String isCurrentDay;

    /**
     * Each category starts as an empty instance, so a freshly built day never holds a null
     * category object.
     */
    public WeeklyCardCalendarDaysInfoModel potentialDay = new WeeklyCardCalendarDaysInfoModel();
    public WeeklyCardCalendarDaysInfoModel trackingDay = new WeeklyCardCalendarDaysInfoModel();
    public WeeklyCardCalendarDaysInfoModel visitingDay = new WeeklyCardCalendarDaysInfoModel();
    public WeeklyCardCalendarDaysInfoModel orderDay = new WeeklyCardCalendarDaysInfoModel();
    public WeeklyCardCalendarDaysInfoModel potentialLogDay = new WeeklyCardCalendarDaysInfoModel();
}
