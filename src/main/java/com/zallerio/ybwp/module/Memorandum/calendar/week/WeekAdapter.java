package com.zallerio.ybwp.module.Memorandum.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.zallerio.ybwp.module.Memorandum.calendar.CalendarUtils;
import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleLayout;

import org.joda.time.DateTime;

/**
 * One WeekView per page. Page 0 is the week of ScheduleLayout.onlineDate; the base count runs ten
 * years past the current week.
 */
public class WeekAdapter extends PagerAdapter {

    protected int mWeekCount;
    private final Context mContext;
    private final WeekCalendarView mCalendarView;
    private final int mTextColor;
    private final int mSelectColor;
    private final SparseArray<WeekView> mViews = new SparseArray<>();

    /**
     * @param array styled with CalendarUtils.CALENDAR_ATTRS (text colour, selection colour); the
     *              colours are read here, so the caller may recycle it afterwards.
     */
    public WeekAdapter(Context context, TypedArray array, WeekCalendarView controller) {
        mContext = context;
        mCalendarView = controller;
        mTextColor = array.getColor(0, Color.parseColor("#333333"));
        mSelectColor = array.getColor(1, Color.parseColor("#FF4D46"));
        mWeekCount = CalendarUtils.getWeeks(ScheduleLayout.onlineDate, new DateTime().plusYears(10));
    }

    /**
     * Sunday that starts the week of the page.
     */
    public DateTime getWeekStart(int position) {
        return CalendarUtils.getWeekStart(ScheduleLayout.onlineDate).plusWeeks(position);
    }

    SparseArray<WeekView> getViews() {
        return mViews;
    }

    @Override
    public int getCount() {
        return mWeekCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WeekView view = new WeekView(mContext, mTextColor, mSelectColor, getWeekStart(position), mCalendarView);
        view.setSelectDate(mCalendarView.getSelectDate());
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
