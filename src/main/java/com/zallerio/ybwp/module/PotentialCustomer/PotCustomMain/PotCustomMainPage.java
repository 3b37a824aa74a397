/*
 * Shows one potential customer's detail screen: a header with the customer's info above a paged
 * list of track entries. initData has the presenter read the customer id and flag from the intent,
 * builds the toolbar, list and click handlers, then requests page 1. The presenter answers through
 * showList or showError. Further pages arrive through loadContinues, and both EventBus subscribers
 * reload page 1. Tapping the header opens the customer detail page; tapping a track item opens
 * that track's detail page.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CustomSeekAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.track.TrackModel;
import com.zallerio.ybwp.bean.track.TrackNestModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.event.PotentialAddOrEditSuccessEvent;
import com.zallerio.ybwp.common.event.TrackUpdateEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain.view.PotenCustomInfoView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail.PotentialTrackDetailPage;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.PotentialDetailsPage;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.router.Router;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PotCustomMainPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @Inject
    PotCustomMainPresenter mPresent;

    PotenCustomInfoView mInfoView;

    @Override
    protected void injectorComponent() {
        // Injection must come first so that mPresent is non-null when attachV gives it this
        // activity as its view.
        getActivityComponent().inject(PotCustomMainPage.this);
        mPresent.attachV(PotCustomMainPage.this);
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle("潜客详情");
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_potential_custom_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs before the handlers are set and before the first request, because customId and
        // mIsComfromDot are read by both.
        mPresent.initIntent(getIntent());
        initToolbar();
        initRecycleView();
        initLinstener();
        // The first load passes true, so it shows the loading view.
        mPresent.getPotMainData(mPresent.customId, 1, true);
    }

    private void initRecycleView() {
        // The header is inflated without a parent and added after attachRecyclerView. mInfoView
        // must be found here, before initLinstener attaches its click listener.
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        View view = View.inflate(context, R.layout.view_header_potential_details, null);
        mInfoView = view.findViewById(R.id.info_view);

        mBaseCommonAdapter = new CustomSeekAdapter(
                mData,
                CustomSeekAdapter.Params.ITEM_TYPE_SIMPLE,
                Constant.FROM_SOURCE.module_potCustomerMain
        );
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);
        mXRecyclerContentLayout.getRecyclerView().addHeaderView(view);
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    private void initLinstener() {
        //潜客基本信息
        mInfoView.getLLTop().setOnClickListener(v ->
                Router.newIntent(context)
                        .to(PotentialDetailsPage.class)
                        .putString("pot_custom_id", mPresent.customId)
                        .putBoolean("pot_come_from_dot",mPresent.mIsComfromDot)
                        .launch(false)
        );

        //轨迹详细信息
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only TrackModel items open the track detail page; items of any other type are
            // ignored.
            if (adapter.getItem(position) instanceof TrackModel) {
                TrackModel model = (TrackModel) adapter.getItem(position);
                Router.newIntent(this)
                        .to(PotentialTrackDetailPage.class)
                        .putString("TRACK_ID", model.id)
                        .putString("POTENTIAL_ID", model.potentialId)
                        .launch(false);
            }
        });
    }

    /**
     * Ignores responses that are not a TrackNestModel or that have null content. The header
     * updates only when potential is non-null, and the list loads only when list is non-null.
     */
    public void showList(RemoteResponse response, boolean isPullDown) {
        if (response instanceof TrackNestModel) {
            TrackNestModel model = (TrackNestModel) response;
            if (model.content != null) {
                if (model.content.potential != null) {
                    mInfoView.setCustomInfo(context, model.content.potential, mPresent.customId);
                }

                // Resets the has-more page count only for a first-page load.
                if (isPullDown) {
                    setDefaultHasMoreData(model.content.pages);
                }
                if (model.content.list != null) {
                    CompactUtils.loadData(mBaseCommonAdapter, model.content.list, isPullDown, null);
                    // Checks the adapter's total size after loading, not this response's size, so
                    // an empty later page keeps the empty view hidden if earlier rows exist.
                    if (mBaseCommonAdapter.getData().size() == 0) {
                        mInfoView.setEmptyVisible(View.VISIBLE);
                    } else {
                        mInfoView.setEmptyVisible(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void showError(NetServerError error) {
        // Shows the empty view only when nothing has loaded yet; a failed later page leaves the
        // rows already shown.
        if (mBaseCommonAdapter.getData().size() == 0) {
            mInfoView.setEmptyVisible(View.VISIBLE);
        }
    }

    @Override
    protected void loadContinues(int currentPage, boolean isRefresh, boolean isPullDown) {
        // Passes false as isInit, so follow-up pages show no loading view. currentPage alone
        // decides whether showList treats the result as a first-page load.
        mPresent.getPotMainData(mPresent.customId, currentPage, false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(PotentialAddOrEditSuccessEvent event) {
        // Reloads from page 1 with the loading view, so both the header and the list reflect the
        // added or edited customer.
        mPresent.getPotMainData(mPresent.customId, 1, true);
    }

    @Subscribe
    public void onTrackNotify(TrackUpdateEvent event) {
        // Same reload as onEvent, triggered by a track update.
        mPresent.getPotMainData(mPresent.customId, 1, true);
    }
}
