/*
 * Activity that shows tracks or potential customers for a date picked on a ScheduleView calendar,
 * using WeekListPresenter. initData has the presenter read the intent, sets up the title bar,
 * starts a load, places the calendar on the start date if there is one, and then listens for date
 * changes. Each date change narrows the presenter's range to that single day and reloads. The
 * set*View hooks give the calendar an adapter and a title, and the set*Data hooks fill that
 * adapter and toggle the calendar's empty view. Errors show the empty view, and saved customers or
 * updated tracks trigger a reload.
 */
package com.zallerio.ybwp.module.PotentialCustomer.WeekList;

import android.os.Bundle;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CustomSeekAdapter;
import com.zallerio.ybwp.adapter.PotentialCustomAdapter;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListNestModel;
import com.zallerio.ybwp.bean.track.TrackListByDateBaseModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordNestModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.event.PotentialAddOrEditSuccessEvent;
import com.zallerio.ybwp.common.event.TrackUpdateEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.widget.ScheduleView.ScheduleView;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class WeekListPage extends WeekListBasePage implements ScheduleView.SelectDateChangeListener {
    @Inject
    WeekListPresenter mPresent;
    @BindView(R.id.ScheduleView)
    ScheduleView mScheduleView;
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresent.initIntent(getIntent());
        initTitleBar();
        mPresent.loadData();
        // An empty start date skips the calendar's initData call.
        if (StringUtil.isNotEmpty(mPresent.mStartDate)) {
            mScheduleView.initData(mPresent.mStartDate);
        }
        // The date listener is attached only after the first load has been requested.
        mScheduleView.setDateChangeListener(this);
    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageLeftBackDrawable(this, -1);
        if ("2".equals(UserHelper.userRoleType())) {
            mTitleBarView.setPageRightBtnGone();
        } else {
            mTitleBarView.setPageRightBtn(this, -1, Resource.tip(this, R.string.potential_add));
        }
        mTitleBarView.setPageRightBtnColor(Resource.color(this, R.color.main_color));
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_week_track_history_list_layout;
    }

    @Override
    public void onTitleRightTipPressed() {
        // Only potential and track pages act on the right button; any other page type does
        // nothing.
        if (WeekListPresenter.Params.type_potential == mPresent.mPageType) {
            Router.newIntent(this).to(PotentialAddOrEditPage.class).putBoolean("is_edit", false).launch(false);
        } else if (WeekListPresenter.Params.type_track == mPresent.mPageType) {
            Router.newIntent(this).to(PotCustomListPage.class).launch(false);
        }
    }


    @Override
    public void setTrackData(RemoteResponse remoteResponse) {
        // The empty view is hidden first, then shown if the response is null, of another type, or
        // has null content; content with a null list is still passed to the adapter.
        mScheduleView.setEmptyView(false);
        if (remoteResponse != null) {
            if (remoteResponse instanceof TrackListByDateBaseModel) {
                TrackListByDateBaseModel plt = (TrackListByDateBaseModel) remoteResponse;
                if (plt != null && plt.content != null) {
                    //加载数据
                    CompactUtils.loadData(mBaseCommonAdapter, plt.content.list, true, null);
                    mScheduleView.setEmptyView(false);
                } else {
                    mScheduleView.setEmptyView(true);
                }

            } else {
                mScheduleView.setEmptyView(true);
            }
        } else {
            mScheduleView.setEmptyView(true);
        }
    }

    @Override
    public void setPotentialData(RemoteResponse remoteResponse) {
        // Same flow as setTrackData, except that emptiness is judged by the model's isNull check
        // instead of a null content test.
        mScheduleView.setEmptyView(false);
        if (remoteResponse != null) {
            if (remoteResponse instanceof PotListNestModel) {
                PotListNestModel plt = (PotListNestModel) remoteResponse;
                if (plt != null && !plt.isNull()) {
                    //加载数据
                    CompactUtils.loadData(mBaseCommonAdapter, plt.content.list, true, null);
                    mScheduleView.setEmptyView(false);
                } else {
                    mScheduleView.setEmptyView(true);
                }

            } else {
                mScheduleView.setEmptyView(true);
            }
        } else {
            mScheduleView.setEmptyView(true);
        }
    }

    @Override
    public void setVisitData(RemoteResponse remoteResponse) {
        // Unlike the two setters above, this leaves the calendar's empty view as it was and
        // silently ignores null or mismatched responses.
        if (remoteResponse != null) {
            if (remoteResponse instanceof VisitRecordNestModel) {
                VisitRecordNestModel plt = (VisitRecordNestModel) remoteResponse;
                if (plt != null && plt.content != null && plt.content.list != null) {
                    //加载数据
                    CompactUtils.loadData(mBaseCommonAdapter, plt.content.list, true, null);
                }
            }
        }
    }

    @Override
    public void setTrackView() {
        // The adapter wraps the shared mData list, and set*Data loads into mBaseCommonAdapter, so
        // the matching set*View call must come first.
        mBaseCommonAdapter = new CustomSeekAdapter(mData, CustomSeekAdapter.Params.ITEM_TYPE_LIST, Constant.FROM_SOURCE.module_WeekTrackList);
        mScheduleView.setAdapter(mBaseCommonAdapter);
        mTitleBarView.setPageTitle(Resource.tip(this, R.string.week_track_title));
    }

    @Override
    public void setPotentialView() {
        mBaseCommonAdapter = new PotentialCustomAdapter(mData, Constant.FROM_SOURCE.module_WeekPotentialList);
        mScheduleView.setAdapter(mBaseCommonAdapter);
        mTitleBarView.setPageTitle(Resource.tip(this, R.string.week_potential_title));
    }

    @Override
    public void onDateChangeListener(int year, int month, int day) {
        // Start and end are the same day, so the query covers a single date; %02d pads the parts,
        // so month 3 and day 7 become 03 and 07.
        mPresent.mStartDate = year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day);
        mPresent.mEndDate = year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day);
        mPresent.loadData();
    }

    @Override
    public void showError(NetServerError error) {
        // After the base class reports the error, the calendar's empty view is shown.
        super.showError(error);
        mScheduleView.setEmptyView(true);
    }


    /**************************************************************************
     *
     *
     *                            EventBus事件处理
     *
     *
     *************************************************************************/
    @Override
    public boolean useEventBus() {
        // Returning true opts this page into event delivery for the two subscribers below.
        return true;
    }

    @Subscribe
    public void onEvent(PotentialAddOrEditSuccessEvent potentialAddOrEditSuccessEvent) {
        // A saved potential customer or an updated track reloads the current range; visit update
        // events have no subscriber on this page.
        mPresent.loadData();
    }

    @Subscribe
    public void onEvent(TrackUpdateEvent trackUpdateEvent) {
        mPresent.loadData();
    }
}
