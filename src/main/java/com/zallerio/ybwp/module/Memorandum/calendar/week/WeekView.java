/*
 * Builds one calendar page with the seven consecutive days from the given start, and passes a
 * tapped day to the week listener with its month as 0-11.
 */
package com.zallerio.ybwp.module.Memorandum.calendar.week;

import android.content.Context;

import com.zallerio.ybwp.module.Memorandum.calendar.CalendarPageView;

import org.joda.time.DateTime;

/**
 * One week page: seven days from a Sunday.
 */
public class WeekView extends CalendarPageView {

    private final OnWeekClickListener mListener;

    public WeekView(Context context, int textColor, int selectColor, DateTime weekStart,
                    OnWeekClickListener listener) {
        super(context, textColor, selectColor);
        mListener = listener;
        // The days are added in order from weekStart, so index 0 is the week's first day.
        for (int i = 0; i < 7; i++) {
            mDays.add(weekStart.plusDays(i));
        }
    }

    @Override
    protected void onDayClick(DateTime day) {
        if (mListener != null) {
            // Joda's 1-12 month becomes 0-11 here.
            mListener.onClickDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        }
    }
}
