/*
 * Week pager adapter whose page count is the number of weeks CalendarUtils.getWeeks reports
 * between ScheduleLayout.onlineDate and the moment of construction.
 */
package com.zallerio.ybwp.module.Memorandum.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;

import com.zallerio.ybwp.module.Memorandum.calendar.CalendarUtils;
import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleLayout;

import org.joda.time.DateTime;

public class SpecialWeekAdapter extends WeekAdapter {

    public SpecialWeekAdapter(Context context, TypedArray array, WeekCalendarView controller) {
        super(context, array, controller);
        // Set after super() returns, so it replaces the count the base class set.
        mWeekCount = computeCount();
    }

    /**
     * 计算总的pager数目
     * @return 滑动总数
     */
    private int computeCount() {
        // new DateTime() is read only here, so the count does not grow while the adapter lives.
        return CalendarUtils.getWeeks(ScheduleLayout.onlineDate,new DateTime());
    }
}
