package com.zallerio.ybwp.module.Memorandum.calendar;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * 日历计算工具。周从星期日开始，与月视图的列顺序一致。
 */
public class CalendarUtils {

    /**
     * Framework attributes read by the calendar views from their AttributeSet (ascending ids, as
     * obtainStyledAttributes needs): index 0 the day text colour, index 1 the selection colour.
     */
    public static final int[] CALENDAR_ATTRS = {android.R.attr.textColor, android.R.attr.colorAccent};

    /**
     * The Sunday on or before the given day, at midnight.
     */
    public static DateTime getWeekStart(DateTime day) {
        DateTime date = day.withTimeAtStartOfDay();
        // Joda: Monday 1 .. Sunday 7, so Sunday stays and Monday goes back one day.
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    /**
     * Number of week pages from the week of start to the week of end, both included. For example,
     * two days in the same week give 1 and a Saturday followed by the next day give 2.
     */
    public static int getWeeks(DateTime start, DateTime end) {
        int days = Days.daysBetween(getWeekStart(start), getWeekStart(end)).getDays();
        return days / 7 + 1;
    }

    /**
     * Months are 0-11, as in the calendar callbacks.
     */
    public static int getMonthDays(int year, int month) {
        return new DateTime(year, month + 1, 1, 0, 0).dayOfMonth().getMaximumValue();
    }

    public static boolean isSameDay(DateTime a, DateTime b) {
        return a != null && b != null && a.getYear() == b.getYear()
                && a.getDayOfYear() == b.getDayOfYear();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
