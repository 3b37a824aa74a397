/*
 * Wraps a ScheduleLayout that holds a month calendar and a week calendar above a schedule list. It
 * keeps the selected year, month and day, shows them in the title and reports each change to a
 * SelectDateChangeListener. initData() must run before the other methods, because it fetches the
 * calendars and the list from the layout and gives the list a vertical layout manager. Dates come
 * in through initData(String) or, after a tap or a swipe, through onClickDate and onPageChange.
 * Both paths store the month one-based and refresh the title and the listener. Callers fill the
 * list through setAdapter, the header methods and setEmptyView.
 */
package com.zallerio.ybwp.widget.ScheduleView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.module.Memorandum.calendar.OnCalendarClickListener;
import com.zallerio.ybwp.module.Memorandum.calendar.month.MonthCalendarView;
import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleLayout;
import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleRecyclerView;
import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleState;
import com.zallerio.ybwp.module.Memorandum.calendar.week.WeekCalendarView;
import com.ap.lib.ui.resource.Resource;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import org.joda.time.DateTime;

/**
 * 日程View层
 */
public class ScheduleView extends BaseView implements OnCalendarClickListener {
    @BindView(R.id.slSchedule) ScheduleLayout mScheduleLayout;
    @BindView(R.id.title) TextView mTitle;
    private WeekCalendarView mWeekCalendarView;
    private MonthCalendarView mMonthCalendarView;
    private ScheduleRecyclerView mScheduleRecyclerView;
    /**
     * The selected date as last set. The month is one-based here.
     */
    private int mCurrentSelectYear,mCurrentSelectMonth,mCurrentSelectDay;
    private SelectDateChangeListener mListener;
    public ScheduleView(Context context) { super(context); }
    public ScheduleView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {
        mScheduleLayout.setEmptyView(getContext(), R.layout.schedule_empty_daily);
        mScheduleLayout.setOnCalendarClickListener(this);
        mMonthCalendarView=mScheduleLayout.getMonthCalendar();
        mWeekCalendarView=mScheduleLayout.getWeekCalendar();
        mScheduleRecyclerView=mScheduleLayout.getSchedulerRecyclerView();
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mScheduleRecyclerView.setLayoutManager(manager);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.customer_schedule_view_layout;
    }

    @OnClick({R.id.left_allow,R.id.right_allow})
    public void onClick(View view){
        // When the layout is OPEN the arrows page the month calendar; in any other state they page
        // the week calendar. Each tap moves one page back or forward.
        ScheduleState state=mScheduleLayout.getState();
        switch (view.getId()){
            case R.id.left_allow:
                if(state==ScheduleState.OPEN){
                    mMonthCalendarView.setCurrentItem(mMonthCalendarView.getCurrentItem()-1);
                }else {
                    mWeekCalendarView.setCurrentItem(mWeekCalendarView.getCurrentItem()-1);
                }
                break;
            case R.id.right_allow:
                if(state==ScheduleState.OPEN){
                    mMonthCalendarView.setCurrentItem(mMonthCalendarView.getCurrentItem()+1);
                }else {
                    mWeekCalendarView.setCurrentItem(mWeekCalendarView.getCurrentItem()+1);
                }
                break;
        }
    }

    /**
     * 初始化选中数据
     */
    public void  initData(String initSelectDay){
        // The string is parsed by Joda-Time's DateTime, so it must be in a form that constructor
        // accepts, such as an ISO date. Other text throws.
        DateTime dateTime=new DateTime(initSelectDay);
        this.mCurrentSelectYear =dateTime.getYear();
        // The month is stored one-based as initSelectChange stores it, so March is 3 in the title
        // and for the listener. The calendars take it zero-based.
        this.mCurrentSelectMonth =dateTime.getMonthOfYear();
        this.mCurrentSelectDay =dateTime.getDayOfMonth();
        // The layout takes a zero-based month, so a day in month 3 is stored as 3 and passed as 2.
        mScheduleLayout.initData(mCurrentSelectYear,mCurrentSelectMonth-1,mCurrentSelectDay);
        // The title template receives the year and the one-based month, both as strings.
        String TitleText= Resource.tip(getContext(), R.string.schedule_view_title);
        mTitle.setText(String.format(TitleText, String.valueOf(mCurrentSelectYear), String.valueOf(mCurrentSelectMonth)));
        // The listener fires for the initial date too, not only for later changes.
        if(mListener!=null){
            mListener.onDateChangeListener(this.mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
        }
    }

    /**
     * 初始化改变数据
     */
    public void initSelectChange(int year,int month,int day){
        this.mCurrentSelectYear =year;
        // The stored month is one more than the value received, so 0 becomes 1, as in
        // initData(String).
        this.mCurrentSelectMonth =month+1;
        this.mCurrentSelectDay =day;
        String TitleText= Resource.tip(getContext(), R.string.schedule_view_title);
        mTitle.setText(String.format(TitleText, String.valueOf(mCurrentSelectYear), String.valueOf(mCurrentSelectMonth)));
        if(mListener!=null){
            mListener.onDateChangeListener(this.mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
        }
    }

    /**
     * 用户选择的时间
     * @param year 年
     * @param month 月
     * @param day 日
     */
    @Override
    public void onClickDate(int year, int month, int day) {
        // Taps and page swipes both go through initSelectChange, so they update the title and the
        // listener the same way.
        initSelectChange(year,month,day);
    }

    /**
     * 滚动视图
     * @param year 年
     * @param month 月
     * @param day 日
     */
    @Override
    public void onPageChange(int year, int month, int day) {
        initSelectChange(year,month,day);
    }

    public  void setDateChangeListener(SelectDateChangeListener listener){
        this.mListener=listener;
    }

    /**
     * 添加Adapter
     * @param adapter 适配器
     */
    public void setAdapter(BaseCommonAdapter adapter){
        // mScheduleRecyclerView is assigned in initData(), so this and the other list methods work
        // only after that has run.
        this.mScheduleRecyclerView.setAdapter(adapter);
    }

    public void setAdapter(BaseMultiItemQuickAdapter adapter){
        // Same as the other overload, for adapters with several item types.
        this.mScheduleRecyclerView.setAdapter(adapter);
    }

    /**
     * 设置为空数据
     *
     * @param isEmpty true 为空 false 不为空
     */
    public void setEmptyView(boolean isEmpty)
    {
        if (isEmpty)
        {
            this.mScheduleRecyclerView.setVisibility(GONE);
            this.mScheduleLayout.getEmptyLayout().setVisibility(VISIBLE);
        } else
        {
            this.mScheduleRecyclerView.setVisibility(VISIBLE);
            this.mScheduleLayout.getEmptyLayout().setVisibility(GONE);
        }
        // The schedule is re-laid out in both cases, after whichever child is now visible has been
        // switched.
        this.mScheduleLayout.requestLayoutSchedule(false);
    }

    public void removeAllHeaderView(){
        mScheduleRecyclerView.removeAllHeaderView();
    }

    public void addHeaderView(View headView){
        mScheduleRecyclerView.addHeaderView(headView);
    }

    public void setmTvHeaderTime(String headerTime){
        mScheduleLayout.setmTvHeaderTime(headerTime);
    }

    public RelativeLayout getRLHeader(){
        return mScheduleLayout.getRLHeader();
    }

    /**
     * Called with the year, the one-based month and the day each time the selected date is set.
     */
    public interface  SelectDateChangeListener{
        /**
         * 日程View滑动时间change的回调
         */
        void onDateChangeListener(int year,int month,int day);
    }

}
