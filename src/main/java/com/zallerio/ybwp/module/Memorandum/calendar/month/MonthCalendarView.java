package com.zallerio.ybwp.module.Memorandum.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.zallerio.ybwp.module.Memorandum.calendar.CalendarUtils;
import com.zallerio.ybwp.module.Memorandum.calendar.OnCalendarClickListener;

import org.joda.time.DateTime;

/**
 * Month pager. A tapped day is selected and reported through onClickDate; a tap on a day of the
 * previous or next month first pages there. After a page change the same day of the month is
 * selected (the last day when the new month is shorter) and reported through onPageChange.
 * setSelectDate moves the pager without reporting anything.
 */
public class MonthCalendarView extends ViewPager implements OnMonthClickListener {

    private final MonthAdapter mMonthAdapter;
    private OnCalendarClickListener mOnCalendarClickListener;
    private DateTime mSelectDate = new DateTime().withTimeAtStartOfDay();
    private boolean mSilent;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, CalendarUtils.CALENDAR_ATTRS);
        mMonthAdapter = new SpecialMonthAdapter(context, array, this);
        array.recycle();
        setAdapter(mMonthAdapter);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mSilent) {
                    return;
                }
                int[] date = mMonthAdapter.getYearAndMonth(position);
                int day = Math.min(mSelectDate.getDayOfMonth(), CalendarUtils.getMonthDays(date[0], date[1]));
                select(date[0], date[1], day);
                if (mOnCalendarClickListener != null) {
                    mOnCalendarClickListener.onPageChange(date[0], date[1], day);
                }
            }
        });
        setSelectDate(mSelectDate.getYear(), mSelectDate.getMonthOfYear() - 1, mSelectDate.getDayOfMonth());
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mOnCalendarClickListener = listener;
    }

    public DateTime getSelectDate() {
        return mSelectDate;
    }

    /**
     * Selects the day and shows its month, without a callback. The month is 0-11.
     */
    public void setSelectDate(int year, int month, int day) {
        select(year, month, day);
        int[] first = mMonthAdapter.getYearAndMonth(0);
        int position = (year - first[0]) * 12 + (month - first[1]);
        position = Math.max(0, Math.min(position, mMonthAdapter.getCount() - 1));
        mSilent = true;
        setCurrentItem(position, false);
        mSilent = false;
    }

    private void select(int year, int month, int day) {
        mSelectDate = new DateTime(year, month + 1, day, 0, 0);
        for (int i = 0; i < mMonthAdapter.getViews().size(); i++) {
            mMonthAdapter.getViews().valueAt(i).setSelectDate(mSelectDate);
        }
    }

    private void clickDate(int year, int month, int day, int pageOffset) {
        int target = getCurrentItem() + pageOffset;
        // A day of a month outside the pager's range is ignored.
        if (target < 0 || target >= mMonthAdapter.getCount()) {
            return;
        }
        select(year, month, day);
        if (pageOffset != 0) {
            mSilent = true;
            setCurrentItem(target);
            mSilent = false;
        }
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onClickDate(year, month, day);
        }
    }

    @Override
    public void onClickLastMonth(int year, int month, int day) {
        clickDate(year, month, day, -1);
    }

    @Override
    public void onClickNextMonth(int year, int month, int day) {
        clickDate(year, month, day, 1);
    }

    @Override
    public void onClickThisMonth(int year, int month, int day) {
        clickDate(year, month, day, 0);
    }
}
