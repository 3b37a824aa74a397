/*
 * Lists team members with one count per row for a record type, over a week or a date range, with
 * paging through the base list activity. action launches the page with the type and period; the
 * presenter's initData must load them into mType and mWeeks before anything else runs. initToolbar
 * then works out the title plus the row label and unit that the adapter uses. loadData turns the
 * selected week index, or the period's own range, into a request. Each TeamRecordEvent switches
 * the week and reloads from page 1, and scrolling to later pages goes through loadContinues.
 */
package com.zallerio.ybwp.module.home.record;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.record.RecordDataListModel;
import com.zallerio.ybwp.bean.record.RecordModel;
import com.zallerio.ybwp.bean.record.RecordWeeklyModel;
import com.zallerio.ybwp.common.event.TeamRecordEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.HomePresent;
import com.zallerio.ybwp.module.home.record.view.TeamWeeklyView;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

/**
 * 团队战报页
 */
public class TeamRecordPage extends BaseActivity{
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.team_head)
    TeamWeeklyView mTeamWeeklyView;
    @Inject
    TeamRecordPresent mPresent;

    /**
     * Index of the selected week. It is 0 until a TeamRecordEvent sets it, and it is used for
     * later pages and for item clicks; the first load uses HomePresent.sPosition instead.
     */
    int mPosition;

    /**
     * Intent extra keys written by action.
     */
    public static class Params extends BaseParam {
        static final String DATA = "dataDay";
        static final String TYPE = "type";
    }

    public static void action(String type, RecordWeeklyModel dataDay) {
        // A null period is replaced by an empty model, so the DATA extra is always set.
        if (dataDay == null) {
            dataDay = new RecordWeeklyModel();
        }
        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                .putString(Params.TYPE, type)
                .putSerializable(Params.DATA, dataDay)
                .to(TeamRecordPage.class)
                .launch(false);
    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle state) {
        // Must come first: the toolbar, the weekly view and the adapter all read mType and mWeeks
        // from the presenter.
        mPresent.initData(getIntent());
        initToolbar();
        initWeekView();
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        mXRecyclerContentLayout.getSwipeRefreshLayout();
        // Row text depends on mTypeDes and mUnit, which is why initToolbar runs above.
        mBaseCommonAdapter = new BaseCommonAdapter<RecordDataListModel>(R.layout.adapter_team_record_item_layout, mData) {

            @Override
            protected void convert(BaseViewHolder helper, RecordDataListModel item) {
                helper.setText(R.id.tvName,item.realName);
                helper.setText(R.id.tvCode,item.abCode);
                helper.setText(R.id.tvTypeDes,mTypeDes);
                // Types "1" and "3" show potentialCount, "0" shows visitingCount, and any other
                // type shows trackingCount, each followed by mUnit.
                if("1".equals(mPresent.mType)){
                    helper.setText(R.id.tvNum,item.potentialCount + mUnit);
                } else if("3".equals(mPresent.mType)){
                    helper.setText(R.id.tvNum,item.potentialCount + mUnit);
                } else if("0".equals(mPresent.mType)){
                    helper.setText(R.id.tvNum,item.visitingCount + mUnit);
                } else {
                    helper.setText(R.id.tvNum,item.trackingCount + mUnit);
                }
            }
        };
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);
        setListener();
        // With no week list, page 1 is loaded at once using the period's own range. With a week
        // list, the first load happens here only when HomePresent.sPosition is 0; otherwise no
        // request is made in this method.
        if(mPresent.mWeeks == null || mPresent.mWeeks.weeks == null ||
                mPresent.mWeeks.weeks.size() == 0){
            loadData(HomePresent.sPosition, 1);
            return;
        }
        if(HomePresent.sPosition == 0){
            loadData(HomePresent.sPosition,1);
        }
    }

    private void initToolbar(){
        mPTitleBarView.setTitleBar(this);
        String weekStr = Resource.tip(this, R.string.tip_null);
        mTypeDes = Resource.tip(this, R.string.tip_null);
        // With a week list, the week label starts both the title and the row label. Without one,
        // beginDay becomes month and day without leading zeros, so month 3 and day 5 give "3月5日";
        // with no beginDay the null tip is used.
        if(mPresent.mWeeks != null && mPresent.mWeeks.weeks != null && mPresent.mWeeks.weeks.size() > 0){
            weekStr = mTypeDes = Resource.tip(this, R.string.tip_week);
        } else {
            if(mPresent.mWeeks != null && StringUtil.isNotEmpty(mPresent.mWeeks.beginDay)){
                // Joda parses the string as an ISO date and throws IllegalArgumentException on
                // text it cannot parse.
                DateTime dateTime = new DateTime(mPresent.mWeeks.beginDay);
                int month = dateTime.getMonthOfYear();
                int day = dateTime.getDayOfMonth();
                weekStr = month + "月" + day + "日";
            }
        }
        String title ;
        if("1".equals(mPresent.mType)){
            // For type "1", the shorter tip_sneak_ suffix is used only when the title starts with
            // the week label; date and empty titles get tip_sneak_num_s.
            if(StringUtil.isNotEmpty(weekStr) && Resource.tip(this, R.string.tip_week).equals(weekStr)) {
                title = weekStr + Resource.tip(this, R.string.tip_sneak_);
            } else {
                title = weekStr + Resource.tip(this, R.string.tip_sneak_num_s);
            }
            mTypeDes += Resource.tip(this, R.string.tip_sneak_num_s);
            mUnit =  Resource.tip(this, R.string.tip_sneak_num_unit);
        } else if("3".equals(mPresent.mType)){
            title = weekStr + Resource.tip(this, R.string.tip_customer_list);
            mTypeDes += Resource.tip(this, R.string.tip_customer_item);
            mUnit =  Resource.tip(this, R.string.tip_sneak_num_unit);
        } else if("0".equals(mPresent.mType)){
            title = weekStr + Resource.tip(this, R.string.tip_visit_);
            mTypeDes += Resource.tip(this, R.string.tip_visit_num_s);
            mUnit =  Resource.tip(this, R.string.tip_visit_num_unit);
        } else{
            title = weekStr + Resource.tip(this, R.string.tip_track_);
            mTypeDes += Resource.tip(this, R.string.tip_track_num_s);
            mUnit = Resource.tip(this, R.string.tip_track_num_unit);
        }

        mPTitleBarView.setPageTitle(title);
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    private void initWeekView(){
        // The weekly header is hidden unless there is at least one week to show.
        if(mPresent.mWeeks == null || mPresent.mWeeks.weeks == null ||
                mPresent.mWeeks.weeks.size() <= 0){
            mTeamWeeklyView.setVisibility(View.GONE);
        } else {
            mTeamWeeklyView.setVisibility(View.VISIBLE);
            mTeamWeeklyView.refreshData(mPresent.mWeeks.weeks);
        }
    }

    private void setListener(){
        mBaseCommonAdapter.setOnItemClickListener((adapter,view,position) ->{
            Object o = adapter.getItem(position);
            if(o != null && o instanceof RecordDataListModel){
                // Passes the type, the whole period, the clicked row and the currently selected
                // week index to HomePresent.managerAction.
                HomePresent.managerAction(mPresent.mType,mPresent.mWeeks,false,(RecordDataListModel) o,true,mPosition);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_team_record_layout;
    }

    @Override
    public void setLayoutManager(XRecyclerView recyclerView) {
        // Lays the list out vertically.
        recyclerView.verticalLayoutManager(context);
    }

    public void showRecordData(RemoteResponse model,boolean isFirst){
        // Responses of another type, or with no content or list, are ignored. The page count is
        // recorded only on the first page so later pages cannot reset it.
        if(model != null && model instanceof RecordModel){
            RecordModel model1 = (RecordModel) model;
            if(model1.content != null && model1.content.list != null){
                if(isFirst){
                    setDefaultHasMoreData(model1.content.pages);
                }
                CompactUtils.loadData(mBaseCommonAdapter,model1.content.list,isFirst, null);
            }
        }
    }

    @Override
    protected void loadContinues(int currentPage, boolean showIndicator, boolean isFirst) {
        // Every later page reuses the selected week; showIndicator and isFirst are not used.
        loadData(mPosition, currentPage);
    }

    @Override
    public boolean useEventBus() {
        // Enables registration so onEvent receives TeamRecordEvent.
        return true;
    }

    @Subscribe
    public void onEvent(TeamRecordEvent event){
        // Saves the new week before loading so that later pages and item clicks use the same week.
        mPosition = event.mPosition;
        loadData(mPosition,1);
    }

    /**
     * Row label and count unit chosen in initToolbar and read for each row in convert.
     */
    String mTypeDes;
    String mUnit;

    private void loadData(int position, int pageNum){
        if(mPresent.mWeeks != null && mPresent.mWeeks.weeks != null &&
                mPresent.mWeeks.weeks.size() > 0){
            RecordWeeklyModel weekModel = new RecordWeeklyModel();
            // -1 selects the most recent week
            if(position == -1){
                // For example, with 4 weeks, -1 becomes index 3.
                position = mPresent.mWeeks.weeks.size() - 1;
            }
            // An index at or past the end, such as 4 with 4 weeks, leaves the range at the new
            // model's defaults, and that range is still sent.
            if(position < mPresent.mWeeks.weeks.size()){
                weekModel.beginDay = mPresent.mWeeks.weeks.get(position).beginDay;
                weekModel.endDay = mPresent.mWeeks.weeks.get(position).endDay;
            }
            mPresent.loadData(false, mPresent.mType, pageNum,
                    weekModel.beginDay, weekModel.endDay);
        } else {
            // Without a week list, the period's own range is used; if there is no period object at
            // all, no request is made.
            if (mPresent.mWeeks != null) {
                mPresent.loadData(false, mPresent.mType, pageNum,
                        mPresent.mWeeks.beginDay, mPresent.mWeeks.endDay);
            }
        }
    }
}
