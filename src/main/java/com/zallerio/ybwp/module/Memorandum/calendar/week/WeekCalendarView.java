/*
 * Keeps a week pager and one selected day in step. Every page change, tap and setSelectDate passes
 * through select, which stores the day and pushes it to the week pages that currently exist. Pages
 * built later read it from getSelectDate. The mSilent flag separates moves made in code, which
 * report nothing, from swipes by the user, which select the same weekday in the new week and
 * notify the listener.
 */
package com.zallerio.ybwp.module.Memorandum.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.zallerio.ybwp.module.Memorandum.calendar.CalendarUtils;
import com.zallerio.ybwp.module.Memorandum.calendar.OnCalendarClickListener;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Week pager. A tapped day is selected and reported through onClickDate. After a page change the
 * same weekday of the new week is selected and reported through onPageChange. setSelectDate moves
 * the pager without reporting anything.
 */
public class WeekCalendarView extends ViewPager implements OnWeekClickListener {

    private final WeekAdapter mWeekAdapter;
    private OnCalendarClickListener mOnCalendarClickListener;
    /**
     * Starts at midnight today. The constructor then moves the pager to this day.
     */
    private DateTime mSelectDate = new DateTime().withTimeAtStartOfDay();
    /**
     * True only while setSelectDate moves the pager, so the page listener does not select or
     * report a second time.
     */
    private boolean mSilent;

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, CalendarUtils.CALENDAR_ATTRS);
        mWeekAdapter = new SpecialWeekAdapter(context, array, this);
        // The adapter has already copied its two colours, so the array can be recycled here.
        array.recycle();
        setAdapter(mWeekAdapter);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mSilent) {
                    return;
                }
                // Offset of the selected day from the start of its week. For a Wednesday in a
                // Sunday-started week it is 3, so swiping one page ahead selects the next
                // Wednesday.
                int dayOfWeek = Days.daysBetween(CalendarUtils.getWeekStart(mSelectDate), mSelectDate).getDays();
                DateTime day = mWeekAdapter.getWeekStart(position).plusDays(dayOfWeek);
                select(day);
                if (mOnCalendarClickListener != null) {
                    mOnCalendarClickListener.onPageChange(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
                }
            }
        });
        // Puts the pager on today's week silently. The month goes in as 0-11, as setSelectDate
        // expects.
        setSelectDate(mSelectDate.getYear(), mSelectDate.getMonthOfYear() - 1, mSelectDate.getDayOfMonth());
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mOnCalendarClickListener = listener;
    }

    public DateTime getSelectDate() {
        return mSelectDate;
    }

    /**
     * Selects the day and shows its week, without a callback. The month is 0-11.
     */
    public void setSelectDate(int year, int month, int day) {
        DateTime date = new DateTime(year, month + 1, day, 0, 0);
        select(date);
        // Whole weeks from the start of page 0. A date 10 days later gives 10 / 7 = 1, so page 1.
        // A date 10 days earlier gives -1.
        int position = Days.daysBetween(mWeekAdapter.getWeekStart(0), date).getDays() / 7;
        // Clamps to the valid pages, so dates before page 0 or past the last week show the first
        // or last page.
        position = Math.max(0, Math.min(position, mWeekAdapter.getCount() - 1));
        mSilent = true;
        setCurrentItem(position, false);
        mSilent = false;
    }

    private void select(DateTime date) {
        mSelectDate = date;
        // Only the WeekViews the adapter currently holds are updated here.
        for (int i = 0; i < mWeekAdapter.getViews().size(); i++) {
            mWeekAdapter.getViews().valueAt(i).setSelectDate(mSelectDate);
        }
    }

    @Override
    public void onClickDate(int year, int month, int day) {
        // Listener months are 0-11 and Joda months are 1-12, hence the +1 here and the -1 when
        // reporting.
        select(new DateTime(year, month + 1, day, 0, 0));
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onClickDate(year, month, day);
        }
    }
}
