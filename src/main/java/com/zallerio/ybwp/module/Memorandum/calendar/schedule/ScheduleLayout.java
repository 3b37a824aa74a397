/*
 * Vertical schedule screen built in code. From top to bottom it holds weekday titles, the month
 * and week calendars (one shown at a time), an optional header line, and a content area where the
 * list and the empty view overlap. The layout sits between the two calendars and the outer
 * OnCalendarClickListener: each calendar reports to this class, which copies the day into the
 * hidden calendar and then forwards the call. Vertical drags are intercepted to switch between
 * OPEN and CLOSE, and each switch notifies OnStateChangeListener. initData reports its day after a
 * post, so a listener set right after that call still receives it.
 */
package com.zallerio.ybwp.module.Memorandum.calendar.schedule;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zallerio.ybwp.module.Memorandum.calendar.CalendarUtils;
import com.zallerio.ybwp.module.Memorandum.calendar.OnCalendarClickListener;
import com.zallerio.ybwp.module.Memorandum.calendar.month.MonthCalendarView;
import com.zallerio.ybwp.module.Memorandum.calendar.week.WeekCalendarView;

import org.joda.time.DateTime;

/**
 * 日程布局：星期标题、月视图或周视图、表头、日程列表（或空视图），全部在代码里创建。
 * OPEN shows the month view, CLOSE the week view. Dragging up closes it; dragging down while the
 * list is at its top opens it. Both views keep the same selected day, and every day tapped or
 * reached by paging is passed on to the OnCalendarClickListener (months 0-11).
 */
public class ScheduleLayout extends LinearLayout implements OnCalendarClickListener {

    /**
     * 上线日期：the calendars page from this day's month and week up to now.
     */
    public static final DateTime onlineDate = new DateTime(2019, 1, 1, 0, 0);

    private final MonthCalendarView mMonthCalendarView;
    private final WeekCalendarView mWeekCalendarView;
    private final RelativeLayout mRlHeader;
    private final TextView mTvHeaderTime;
    private final ScheduleRecyclerView mScheduleRecyclerView;
    private final ScrollView mEmptyLayout;
    /**
     * Starts OPEN to match the month view being visible and the week view being GONE at
     * construction.
     */
    private ScheduleState mState = ScheduleState.OPEN;
    private OnCalendarClickListener mOnCalendarClickListener;
    private OnStateChangeListener mOnStateChangeListener;
    private final int mTouchSlop;
    /**
     * Down position of the current gesture, compared with each MOVE until a switch happens.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Set when the current gesture switched the state. onTouchEvent returns it, so the rest of
     * that gesture is consumed here instead of reaching the children.
     */
    private boolean mSwitched;

    public interface OnStateChangeListener {
        void stateChange(ScheduleState state);
    }

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Same 44 dp as a calendar page row, so the month slot fits six rows and the week slot
        // fits one.
        int rowHeight = CalendarUtils.dp2px(context, 44);

        LinearLayout weekTitle = new LinearLayout(context);
        // Sunday first, matching the column order of the calendar pages.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView title = new TextView(context);
            title.setText(name);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.parseColor("#999999"));
            // Width 0 with weight 1 splits the row into seven equal columns that line up with the
            // day cells.
            weekTitle.addView(title, new LayoutParams(0, CalendarUtils.dp2px(context, 30), 1));
        }
        addView(weekTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mMonthCalendarView = new MonthCalendarView(context);
        mMonthCalendarView.setOnCalendarClickListener(this);
        addView(mMonthCalendarView, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight * 6));
        mWeekCalendarView = new WeekCalendarView(context);
        mWeekCalendarView.setOnCalendarClickListener(this);
        // Hidden at the start because the state starts OPEN.
        mWeekCalendarView.setVisibility(GONE);
        addView(mWeekCalendarView, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));

        mRlHeader = new RelativeLayout(context);
        mTvHeaderTime = new TextView(context);
        mTvHeaderTime.setTextColor(Color.parseColor("#666666"));
        RelativeLayout.LayoutParams timeParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        timeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        int padding = CalendarUtils.dp2px(context, 15);
        mRlHeader.setPadding(padding, padding / 2, padding, padding / 2);
        mRlHeader.addView(mTvHeaderTime, timeParams);
        // Stays hidden until setmTvHeaderTime gives it text.
        mRlHeader.setVisibility(GONE);
        addView(mRlHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(context);
        mScheduleRecyclerView = new ScheduleRecyclerView(context);
        content.addView(mScheduleRecyclerView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyLayout = new ScrollView(context);
        // Overlaps the list in the same frame. This class only ever hides it, so the caller uses
        // getEmptyLayout to swap it with the list.
        mEmptyLayout.setVisibility(GONE);
        content.addView(mEmptyLayout, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the content area whatever height the calendars and the
        // header leave.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Selects the day in both views (month 0-11) and, once the caller has attached its listener,
     * reports it through onClickDate so the day's data is loaded.
     */
    public void initData(final int year, final int month, final int day) {
        mMonthCalendarView.setSelectDate(year, month, day);
        mWeekCalendarView.setSelectDate(year, month, day);
        // Posted so the report reaches a listener attached after this call returns. The month
        // view's setSelectDate reports nothing itself.
        post(new Runnable() {
            @Override
            public void run() {
                if (mOnCalendarClickListener != null) {
                    mOnCalendarClickListener.onClickDate(year, month, day);
                }
            }
        });
    }

    @Override
    public void onClickDate(int year, int month, int day) {
        // Copies the day into the hidden calendar first, so the listener sees both calendars on
        // the same day.
        syncViews(year, month, day);
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onClickDate(year, month, day);
        }
    }

    @Override
    public void onPageChange(int year, int month, int day) {
        syncViews(year, month, day);
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onPageChange(year, month, day);
        }
    }

    private void syncViews(int year, int month, int day) {
        // Only the hidden calendar is updated, because the visible one reported the day and
        // already holds it.
        if (mState == ScheduleState.OPEN) {
            mWeekCalendarView.setSelectDate(year, month, day);
        } else {
            mMonthCalendarView.setSelectDate(year, month, day);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture clears mSwitched, so at most one switch happens per gesture.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwitched = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Only a mostly vertical move beyond the slop counts. For example, with a 16 px
                // slop, dy=-30 and dx=10 closes an open layout, while dy=-30 and dx=40 is left to
                // the children, such as the pager.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                    if (dy < 0 && mState == ScheduleState.OPEN) {
                        changeState(ScheduleState.CLOSE);
                        mSwitched = true;
                        return true;
                    }
                    // Opening needs the content at its top, so a downward drag first scrolls the
                    // content back up. Both checks run because either the list or the empty view
                    // may be the one shown.
                    if (dy > 0 && mState == ScheduleState.CLOSE && mScheduleRecyclerView.isScrollTop()
                            && mEmptyLayout.getScrollY() == 0) {
                        changeState(ScheduleState.OPEN);
                        mSwitched = true;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        // Falling through here leaves taps and horizontal paging with the children.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Takes the rest of a gesture that switched the state.
        return mSwitched;
    }

    private void changeState(ScheduleState state) {
        mState = state;
        // Only visibility changes; both calendars keep their pages and their selection.
        mMonthCalendarView.setVisibility(state == ScheduleState.OPEN ? VISIBLE : GONE);
        mWeekCalendarView.setVisibility(state == ScheduleState.OPEN ? GONE : VISIBLE);
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.stateChange(state);
        }
    }

    /**
     * Lays the calendar and the list out again after their contents or visibility changed; with
     * scrollToTop the list and the empty view also go back to their tops.
     */
    public void requestLayoutSchedule(boolean scrollToTop) {
        if (scrollToTop) {
            // Only the list and the empty view move; the calendar keeps its page.
            mScheduleRecyclerView.scrollToPosition(0);
            mEmptyLayout.scrollTo(0, 0);
        }
        requestLayout();
    }

    /**
     * Fills the empty view, shown in place of the list when a day has no items.
     */
    public void setEmptyView(Context context, int layoutResId) {
        // Earlier content is removed first because a ScrollView may hold only one direct child.
        mEmptyLayout.removeAllViews();
        LayoutInflater.from(context).inflate(layoutResId, mEmptyLayout, true);
    }

    public ScrollView getEmptyLayout() {
        return mEmptyLayout;
    }

    public MonthCalendarView getMonthCalendar() {
        return mMonthCalendarView;
    }

    public WeekCalendarView getWeekCalendar() {
        return mWeekCalendarView;
    }

    public ScheduleRecyclerView getSchedulerRecyclerView() {
        return mScheduleRecyclerView;
    }

    public RelativeLayout getRLHeader() {
        return mRlHeader;
    }

    /**
     * Shows the header row above the list with this text.
     */
    public void setmTvHeaderTime(String headerTime) {
        mTvHeaderTime.setText(headerTime);
        // No method of this class hides the header again; a caller can hide it through
        // getRLHeader.
        mRlHeader.setVisibility(VISIBLE);
    }

    public ScheduleState getState() {
        return mState;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mOnCalendarClickListener = listener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }
}
