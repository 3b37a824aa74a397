/*
 * Shows a calendar with the memoranda of the selected day below it. MenorandumPage owns the views,
 * and MenorandumPresent, injected and attached in injectorComponent, fetches the day's list and
 * hands it back through setList. A date click builds a yyyy-MM-dd string, keeps it in curClickTime
 * and requests that day. Returning from the add page with the update result reloads the same day.
 * The month and week calendars come from ScheduleLayout, and the arrow buttons page whichever one
 * its state shows.
 */
package com.zallerio.ybwp.module.Memorandum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.memorandum.MemorandumModel;
import com.zallerio.ybwp.bean.memorandum.MemorandumNestModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.Memorandum.MemorandumAdd.MemorandumAddPage;
import com.zallerio.ybwp.module.Memorandum.calendar.OnCalendarClickListener;
import com.zallerio.ybwp.module.Memorandum.calendar.month.MonthCalendarView;
import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleLayout;
import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleRecyclerView;
import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleState;
import com.zallerio.ybwp.module.Memorandum.calendar.week.WeekCalendarView;
import com.zallerio.ybwp.util.TimeUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class MenorandumPage extends BaseActivity implements View.OnClickListener,
        OnCalendarClickListener, ScheduleLayout.OnStateChangeListener {

    /**
     * Optional intent extra holding a date string that Joda DateTime can parse. When it is
     * present, the calendar starts on that day instead of today.
     */
    public static final String INIT_SELECT_DAY_KEY = "init_select_day_key";

    @Inject
    MenorandumPresent mPrenter;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    private String initSelectDay = null;
    private MonthCalendarView mMonthCalendarView;
    private WeekCalendarView mWeekCalendarView;
    private ScheduleLayout mScheduleLayout;
    private ScheduleRecyclerView mScheduleRecyclerView;
    private ScrollView mEmptyLayout;
    private ImageView left_allow;
    private ImageView right_allow;
    private TextView title;
    /**
     * The selected date, with a zero-based month as in java.util.Calendar.
     */
    private int mCurrentSelectYear;
    private int mCurrentSelectMonth;
    private int mCurrentSelectDay;
    private String mMemberId;
    private String mNetWorkId;

    /**
     * Last requested day as yyyy-MM-dd, reused by onActivityResult to reload the list.
     */
    private String curClickTime;


    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // attachV comes after inject because mPrenter stays null until inject sets it.
        mPrenter.attachV(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.page_schedule_menorandum;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        // initView must run before initDate, which uses mScheduleLayout and, through
        // setCurrentSelectDate, the title view.
        initView();
        initDate();
        initListener();
    }

    private void initDate() {
        initSelectDay = getIntent().getStringExtra(INIT_SELECT_DAY_KEY);
        mNetWorkId = getIntent().getStringExtra(Params.NETWORK_ID);
        mMemberId = getIntent().getStringExtra(Params.MEMBER_ID);
        // Without a member id from the caller, the logged-in user's id is used. This id is only
        // forwarded to the add page.
        if (StringUtil.isEmpty(mMemberId))
        {
            mMemberId = UserHelper.userId();
        }
        // Without a start day the calendar selects today, and today's list is loaded at once.
        if (initSelectDay == null) {
            Calendar calendar = Calendar.getInstance();
            setCurrentSelectDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            //获取当前日期的备忘录列表
            curClickTime = TimeUtils.getCurrentDate();
            mPrenter.getMenorandumList(mNetWorkId,TimeUtils.getCurrentDate(),true);
        } else {
            // Joda months start at 1, so one is subtracted to give the zero-based month that
            // ScheduleLayout takes. This branch itself requests no list and does not set
            // curClickTime.
            DateTime dateTime = new DateTime(initSelectDay);
            mScheduleLayout.initData(dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime
                    .getDayOfMonth());
        }


    }

    private void initListener() {
        left_allow.setOnClickListener(this);
        right_allow.setOnClickListener(this);
        mScheduleLayout.setOnCalendarClickListener(this);
        mScheduleLayout.setOnStateChangeListener(this);
        mWeekCalendarView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        // The calendars, recycler and empty layout are all taken from the ScheduleLayout rather
        // than looked up by id.
        mScheduleLayout = findViewById(R.id.slSchedule);
        mMonthCalendarView = mScheduleLayout.getMonthCalendar();
        mWeekCalendarView = mScheduleLayout.getWeekCalendar();

        mScheduleRecyclerView = mScheduleLayout.getSchedulerRecyclerView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mScheduleRecyclerView.setLayoutManager(manager);
        mEmptyLayout = mScheduleLayout.getEmptyLayout();
        mScheduleLayout.setEmptyView(this, R.layout.schedule_empty_daily);
        left_allow = findViewById(R.id.left_allow);
        right_allow = findViewById(R.id.right_allow);
        title = findViewById(R.id.title);

        // Each row shows the title, and shows the remind time only for items with a reminder set.
        // The adapter shares mData with setList.
        mBaseCommonAdapter = new BaseCommonAdapter<MemorandumModel>(R.layout.adapter_menorandum_item,mData) {

            @Override
            protected void convert(BaseViewHolder helper, MemorandumModel model) {
                if (StringUtil.isNotEmpty(model.title))
                {
                    helper.setText(R.id.tv_title,model.title);
                }

                if (StringUtil.isNotEmpty(model.remindTime) && "1".equals(model.isRemind))
                {
                    helper.setText(R.id.tv_time,model.remindTime);
                }
            }
        };

        mScheduleRecyclerView.setAdapter(mBaseCommonAdapter);

        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The item's type is checked before the cast. A click opens MenorandumDetailsPage with
            // the clicked model as a serializable extra.
            if (mBaseCommonAdapter.getItem(position) instanceof MemorandumModel)
            {
                MemorandumModel model = (MemorandumModel) mBaseCommonAdapter.getItem(position);
                Router.newIntent(MenorandumPage.this)
                        .to(MenorandumDetailsPage.class)
                        .putSerializable(MenorandumDetailsPage.Params.MENORANDUM_MODEL,model)
                        .launch(false);
            }
        });
    }

    private void initTitleBar()
    {
        mPTitleBarView.setTitleBar(this);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so one is added for display. The title reads month then
        // day, as in 3月5日.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        mPTitleBarView.setPageTitle(month + "月" + day + "日");
        mPTitleBarView.setPageLeftBackDrawable(this,-1);
        mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.main_color));
        mPTitleBarView.setPageRightBtn(this,-1,getResources().getString(R.string.add));
    }

    @Override
    public void onTitleRightTipPressed() {
        // Starts the add page with the network and member ids under a request code. A result of
        // RESULT_CODE__MEMORANDUM_EDIT_UPDATE makes onActivityResult reload the list for
        // curClickTime.
        Router.newIntent(MenorandumPage.this)
                .to(MemorandumAddPage.class)
                .putString(Params.NETWORK_ID,mNetWorkId)
                .putString(Params.MEMBER_ID,mMemberId)
                .requestCode(Constant.REQUEST_CODE__MEMORANDUM_EDIT_UPDATE)
                .launch(false);
    }

    @Override
    public void onClick(View v) {
        // Each arrow pages by one item: the month calendar while the schedule is OPEN, and the
        // week calendar otherwise.
        ScheduleState state = mScheduleLayout.getState();
        switch (v.getId()) {
            case R.id.left_allow:
                if (state == ScheduleState.OPEN) {
                    mMonthCalendarView.setCurrentItem(mMonthCalendarView.getCurrentItem() - 1);
                } else {
                    mWeekCalendarView.setCurrentItem(mWeekCalendarView.getCurrentItem() - 1);
                }
                break;
            case R.id.right_allow:
                if (state == ScheduleState.OPEN) {
                    mMonthCalendarView.setCurrentItem(mMonthCalendarView.getCurrentItem() + 1);
                } else {
                    mWeekCalendarView.setCurrentItem(mWeekCalendarView.getCurrentItem() + 1);
                }
                break;
            default:
                break;
        }
    }

    private void setCurrentSelectDate(int year, int month, int day) {
        mCurrentSelectYear = year;
        mCurrentSelectMonth = month;
        mCurrentSelectDay = day;
        // month is zero-based, so month 0 shows as 1月 after the year.
        title.setText(mCurrentSelectYear + "年" + (mCurrentSelectMonth + 1) + "月");

    }


    @Override
    public void onClickDate(int year, int month, int day) {
        setCurrentSelectDate(year, month, day);
        String str = "";
        str += year + "-";
        // month is zero-based, so month < 9 means the displayed month has one digit. Month 2 and
        // day 5 give a string ending in -03-05, the yyyy-MM-dd form that the list request uses.
        if (month < 9)
        {
            str+="0";
        }
        str += (month + 1) + "-";
        if (day < 10)
        {
            str+="0";
        }
        str += day;
        curClickTime = str;
        mPTitleBarView.setPageTitle((month + 1) + "月" + day + "日");
        // The list for the clicked day is requested with a loading indicator.
        mPrenter.getMenorandumList(mNetWorkId,str,true);
    }

    @Override
    public void onPageChange(int year, int month, int day) {
    }

    @Override
    public void stateChange(ScheduleState state) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CODE__MEMORANDUM_EDIT_UPDATE reloads the list, for the last selected day. The request code is
        // not checked.
        if (resultCode == Constant.RESULT_CODE__MEMORANDUM_EDIT_UPDATE)
        {
            mPrenter.getMenorandumList(mNetWorkId,curClickTime,true);
        }
    }

    /**
     * Called by MenorandumPresent on success. A response that is not a MemorandumNestModel, or one
     * with empty content, shows the empty layout.
     */
    public void setList(RemoteResponse response) {
        if (response instanceof MemorandumNestModel)
        {
            MemorandumNestModel model = (MemorandumNestModel) response;
            // mData is cleared in both branches. When there is no content, the cleared list is not
            // passed to the adapter; the recycler is hidden instead.
            mData.clear();
            if (model.content.size() > 0)
            {
                setEmptyView(false);
                mData.addAll(model.content);
                mBaseCommonAdapter.replaceData(mData);
            }
            else
            {
                setEmptyView(true);
            }
        }
        else
        {
            setEmptyView(true);
        }
    }

    private void setEmptyView(Boolean flag)
    {
        if (flag)
        {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mScheduleRecyclerView.setVisibility(View.GONE);
        }
        else
        {
            mEmptyLayout.setVisibility(View.GONE);
            mScheduleRecyclerView.setVisibility(View.VISIBLE);
        }

        // Runs after each switch so that ScheduleLayout lays out whichever view is now visible.
        mScheduleLayout.requestLayoutSchedule(false);
    }

    public static class Params extends BaseParam
    {
        /**
         * Extra keys read in initDate and passed on to the add page.
         */
        public static final String MEMBER_ID = "member_id";
        public static final String NETWORK_ID = "network_Id";
    }
}
