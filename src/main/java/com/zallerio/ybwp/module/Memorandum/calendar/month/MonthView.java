package com.zallerio.ybwp.module.Memorandum.calendar.month;

import android.content.Context;

import com.zallerio.ybwp.module.Memorandum.calendar.CalendarPageView;
import com.zallerio.ybwp.module.Memorandum.calendar.CalendarUtils;

import org.joda.time.DateTime;

/**
 * One month page: six weeks from the Sunday on or before the 1st. Taps on days of the month
 * before or after are reported as such, so the pager can move there.
 */
public class MonthView extends CalendarPageView {

    private final OnMonthClickListener mListener;

    /**
     * @param month 0-11
     */
    public MonthView(Context context, int textColor, int selectColor, int year, int month,
                     OnMonthClickListener listener) {
        super(context, textColor, selectColor);
        mListener = listener;
        mMonthOfYear = month + 1;
        DateTime day = CalendarUtils.getWeekStart(new DateTime(year, month + 1, 1, 0, 0));
        for (int i = 0; i < 42; i++) {
            mDays.add(day.plusDays(i));
        }
    }

    @Override
    protected void onDayClick(DateTime day) {
        if (mListener == null) {
            return;
        }
        int year = day.getYear();
        int month = day.getMonthOfYear() - 1;
        int dayOfMonth = day.getDayOfMonth();
        DateTime first = mDays.get(7).withDayOfMonth(1);
        if (day.isBefore(first)) {
            mListener.onClickLastMonth(year, month, dayOfMonth);
        } else if (day.getMonthOfYear() != mMonthOfYear) {
            mListener.onClickNextMonth(year, month, dayOfMonth);
        } else {
            mListener.onClickThisMonth(year, month, dayOfMonth);
        }
    }
}
