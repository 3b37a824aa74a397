/*
 * Pager adapter for the month calendar. Position p shows the month that lies p months after the
 * month of ScheduleLayout.onlineDate. Each page is built on demand as a MonthView, coloured with
 * the two colours read once in the constructor. Live pages are tracked by position in mViews, so
 * MonthCalendarView can push a new selected day to every page that exists. Pages created later
 * take the current selection from the controller.
 */
package com.zallerio.ybwp.module.Memorandum.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleLayout;

import org.joda.time.DateTime;

/**
 * One MonthView per page. Page 0 is the month of ScheduleLayout.onlineDate; the base count runs
 * ten years past the current month.
 */
public class MonthAdapter extends PagerAdapter {

    /**
     * Computed once in the constructor, so the page count does not grow while the app runs.
     */
    protected int mMonthCount;
    private final Context mContext;
    private final MonthCalendarView mCalendarView;
    private final int mTextColor;
    private final int mSelectColor;
    private final SparseArray<MonthView> mViews = new SparseArray<>();

    /**
     * @param array styled with CalendarUtils.CALENDAR_ATTRS (text colour, selection colour); the
     *              colours are read here, so the caller may recycle it afterwards.
     */
    public MonthAdapter(Context context, TypedArray array, MonthCalendarView controller) {
        mContext = context;
        mCalendarView = controller;
        // The fallback colours apply when the attribute is absent from the styled array.
        mTextColor = array.getColor(0, Color.parseColor("#333333"));
        mSelectColor = array.getColor(1, Color.parseColor("#FF4D46"));
        DateTime start = ScheduleLayout.onlineDate;
        DateTime end = new DateTime().plusYears(10);
        // Counts months inclusively. For example, a start in January of year Y and an end in March
        // of year Y+10 give 10*12 + 2 + 1 = 123 pages.
        mMonthCount = (end.getYear() - start.getYear()) * 12
                + (end.getMonthOfYear() - start.getMonthOfYear()) + 1;
    }

    /**
     * @return {year, month 0-11} of the page
     */
    public int[] getYearAndMonth(int position) {
        // Joda month arithmetic carries into the year, so position 12 is the same month one year
        // later.
        DateTime current = ScheduleLayout.onlineDate.plusMonths(position);
        return new int[]{current.getYear(), current.getMonthOfYear() - 1};
    }

    SparseArray<MonthView> getViews() {
        return mViews;
    }

    @Override
    public int getCount() {
        return mMonthCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int[] date = getYearAndMonth(position);
        MonthView view = new MonthView(mContext, mTextColor, mSelectColor, date[0], date[1], mCalendarView);
        // Needed because select() only updates pages already in mViews; a page created after a
        // selection change would otherwise miss it.
        view.setSelectDate(mCalendarView.getSelectDate());
        // Registered so select() can reach the page. destroyItem removes it again, so detached
        // pages stop receiving updates.
        mViews.put(position, view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.remove(position);
    }
}
