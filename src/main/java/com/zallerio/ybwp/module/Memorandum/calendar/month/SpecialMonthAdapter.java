/*
 * Month pager adapter whose pages run from the month of ScheduleLayout.onlineDate to the current
 * month, both ends included. The constructor replaces the inherited page count, and
 * getYearAndMonth turns a page index back into a year and month within that span.
 */
package com.zallerio.ybwp.module.Memorandum.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;

import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleLayout;

import org.joda.time.DateTime;

public class SpecialMonthAdapter extends MonthAdapter {

    public static final DateTime startDate = ScheduleLayout.onlineDate;

    public SpecialMonthAdapter(Context context, TypedArray array, MonthCalendarView controller) {
        super(context, array, controller);
        // Set after the superclass constructor returns, so this overwrites whatever count the base
        // class chose.
        mMonthCount = computeCount();
    }

    /**
     * 计算总的pager数目
     * @return 滑动总数
     */
    private int computeCount() {
        // The count is taken from the clock once, at construction, so an adapter built before a
        // month boundary keeps the older count.
        DateTime endDate= new DateTime();
        int startYear=startDate.getYear();
        int endYear=endDate.getYear();
        int startMonth=startDate.getMonthOfYear();
        int endMonth = endDate.getMonthOfYear();
        // Example: start in month 11 of year Y and now in month 2 of year Y+1 gives 12 + (2 - 11)
        // + 1 = 4 pages.
        return (endYear-startYear)*12+(endMonth-startMonth)+1;
    }

    @Override
    public int[] getYearAndMonth(int position) {
        int[] date = new int[2];
        DateTime current = startDate.plusMonths(position);
        date[0] = current.getYear();
        // Joda months run 1 to 12, so subtracting one gives a zero-based month from 0 to 11.
        date[1] = current.getMonthOfYear() - 1;
        return date;
    }
}
