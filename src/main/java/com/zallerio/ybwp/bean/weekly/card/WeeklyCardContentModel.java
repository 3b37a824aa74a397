/*
 * One week on the card: its date range and month, the per-day cells, and week totals for order,
 * potential, tracking and visiting, with the totals stored as strings.
 */
package com.zallerio.ybwp.bean.weekly.card;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class WeeklyCardContentModel extends RemoteResponse {

    public String beginDay;
    public List<WeeklyCardCalendarDaysModel> calendarDays = new ArrayList<>();
    public String currentMonth;
    public String endDay;
    public String weekOrder;
    public String weekPotential;
    public String weekTracking;
    public String weekVisiting;
}
