/*
 * Activity that lists one day's tracks, potential customers or visit records, using the same
 * WeekListPresenter as the weekly page. After injection attaches the presenter, initData has it
 * read the launching intent, sets up the title bar and asks it to load. Each set*View hook builds
 * the adapter for its list kind, stores it in mBaseCommonAdapter and attaches it with refresh
 * turned off. Each set*Data hook casts a RemoteResponse to its expected model and pushes the
 * model's list into that adapter. Events for a saved customer, an updated visit or an updated
 * track trigger a reload.
 */
package com.zallerio.ybwp.module.PotentialCustomer.WeekList;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CustomSeekAdapter;
import com.zallerio.ybwp.adapter.PotentialCustomAdapter;
import com.zallerio.ybwp.adapter.VisitRecordListAdapter;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListNestModel;
import com.zallerio.ybwp.bean.track.TrackListByDateBaseModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordNestModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.event.EventConstant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.event.IBus;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 日跟踪计划列表 1
 */

public class DailyListPage extends WeekListBasePage {
    @Inject
    WeekListPresenter mPresent;
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent() {
        // The presenter field is null until this inject call fills it, so attachV must come after
        // it.
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresent.initIntent(getIntent());
        initTitleBar();
        mPresent.loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_daily_list_layout;
    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageLeftBackDrawable(this, -1);
        // Role type "2" gets no right-hand button and every other role gets an add button; the
        // color below is set in both cases.
        if ("2".equals(UserHelper.userRoleType())) {
            mTitleBarView.setPageRightBtnGone();
        } else {
            mTitleBarView.setPageRightBtn(this, -1, Resource.tip(this, R.string.potential_add));
        }
        mTitleBarView.setPageRightBtnColor(Resource.color(this, R.color.main_color));
    }

    @Override
    public void onTitleRightTipPressed() {
        // A potential page opens the add form with is_edit false and a track page opens the
        // customer list; any other page type, such as visits, does nothing.
        if (WeekListPresenter.Params.type_potential == mPresent.mPageType) {
            Router.newIntent(this).to(PotentialAddOrEditPage.class).putBoolean("is_edit", false).launch(false);
        } else if (WeekListPresenter.Params.type_track == mPresent.mPageType) {
            Router.newIntent(this).to(PotCustomListPage.class).launch(false);
        }
    }

    /**
     * Left empty, so a request for a further page loads nothing.
     */
    @Override
    protected void loadContinues(int page_num, boolean isFore, boolean isPullToRefresh) {

    }

    @Override
    public void setTrackData(RemoteResponse remoteResponse) {
        // A null response, a different model type, or a null content or list is ignored and leaves
        // the current rows on screen; the two setters below behave the same way.
        if (remoteResponse != null) {
            if (remoteResponse instanceof TrackListByDateBaseModel) {
                TrackListByDateBaseModel plt = (TrackListByDateBaseModel) remoteResponse;
                if (plt != null && plt.content != null && plt.content.list != null) {
                    //加载数据
                    CompactUtils.loadData(mBaseCommonAdapter, plt.content.list, true, null);
                }
            }
        }
    }

    @Override
    public void setPotentialData(RemoteResponse remoteResponse) {
        if (remoteResponse != null) {
            if (remoteResponse instanceof PotListNestModel) {
                PotListNestModel plt = (PotListNestModel) remoteResponse;
                if (plt != null && plt.content != null && plt.content.list != null) {
                    //加载数据
                    CompactUtils.loadData(mBaseCommonAdapter, plt.content.list, true, null);
                }
            }
        }
    }

    @Override
    public void setVisitData(RemoteResponse remoteResponse) {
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
        // this must run before track data arrives.
        mBaseCommonAdapter = new CustomSeekAdapter(mData, CustomSeekAdapter.Params.ITEM_TYPE_LIST, Constant.FROM_SOURCE.module_DailyTrckList);
        // The title template is filled with the presenter's month and then its day.
        mTitleBarView.setPageTitle(String.format(Resource.tip(this, R.string.daily_track_title), mPresent.getMonth(), mPresent.getDay()));
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);
        // Both the swipe layout and the recycler's own pull refresh are disabled, so rows change
        // only through loadData.
        mXRecyclerContentLayout.getSwipeRefreshLayout().setEnabled(false);
        mXRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
    }

    @Override
    public void setPotentialView() {
        mTitleBarView.setPageTitle(String.format(Resource.tip(this, R.string.daliy_customer)));
        mBaseCommonAdapter = new PotentialCustomAdapter(mData, Constant.FROM_SOURCE.module_DailyPotentialList);
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);
        mXRecyclerContentLayout.getSwipeRefreshLayout().setEnabled(false);
        mXRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
    }

    @Override
    public void setVisitView() {
        // Replaces the add button with one that shows empty text, since a visit page takes no
        // action on the right button.
        mTitleBarView.setPageRightBtn(this, -1, "");
        mTitleBarView.setPageTitle(String.format(Resource.tip(this, R.string.daily_visit_title_1)));
        mBaseCommonAdapter = new VisitRecordListAdapter(mData);
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);
        mXRecyclerContentLayout.getSwipeRefreshLayout().setEnabled(false);
        mXRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
    }

    @Override
    protected void setLayoutManager(XRecyclerView xRecyclerView) {
        xRecyclerView.verticalLayoutManager(this);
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
        // Returning true opts this page into event delivery, which onEvent below depends on.
        return true;
    }

    @Subscribe
    public void onEvent(IBus.IEvent iEvent) {
        // Any one of these three tags reloads the list for the current page type; all other events
        // are ignored.
        if (iEvent.getTag() == EventConstant.PotentialAddOrEditSuccess || iEvent.getTag() == EventConstant.VisitDetaisUpdateSuccess || iEvent.getTag() == EventConstant.TrackUpdateEvent_Tag) {
            mPresent.loadData();
        }
    }
}
