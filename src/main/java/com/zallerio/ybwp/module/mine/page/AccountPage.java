/*
 * Activity listing weekly reward rows in a paged recycler view. Users whose role type is "1" first
 * load cumulative data and get a header view. Only when that response arrives do they get
 * rewardLevel and request page 1. Other users request page 1 at once with an empty rewardLevel.
 * AccountPresent calls back into showCumulativeData and showData, and loadContinues fetches later
 * pages with the stored rewardLevel. Tapping a row opens BenefitDetailPage.
 */
package com.zallerio.ybwp.module.mine.page;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.account.WeekCumulativeModel;
import com.zallerio.ybwp.bean.account.WeekManageContentListModel;
import com.zallerio.ybwp.bean.account.WeekManageModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.mine.page.BenefitDetail.BenefitDetailPage;
import com.zallerio.ybwp.module.mine.page.view.AccountHeadView;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * Describe:收益查询
 */
public class AccountPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @Inject
    AccountPresent mPresent;

    AccountHeadView mAccountHeadView;
    /**
     * Starts empty and is set only by showCumulativeData. Every list request and detail launch
     * sends the current value.
     */
    String rewardLevel = "";

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // Attaches this page to the presenter so its getV calls reach this activity.
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        mAccountHeadView = new AccountHeadView(this);
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        mBaseCommonAdapter = new BaseCommonAdapter<WeekManageContentListModel>(R.layout.adapter_account_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, WeekManageContentListModel item) {
                if (StringUtil.isNotEmpty(item.date))
                    helper.setText(R.id.account_date, item.date);

                if (StringUtil.isNotEmpty(item.weekCount))
                    helper.setText(R.id.account_week_num, item.weekCount);

                if (StringUtil.isNotEmpty(item.weekPrem))
                    helper.setText(R.id.account_week_premium, item.weekPrem);

                if (StringUtil.isNotEmpty(item.reward))
                    helper.setText(R.id.account_week_money, item.reward);
            }
        };
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);
        // Role "1" loads the cumulative header first; the list request for that role comes from
        // showCumulativeData.
        if ("1".equals(UserHelper.userRoleType())) {
            mPresent.getWeekWeekCumulative(true);
            mXRecyclerContentLayout.getRecyclerView().addHeaderView(mAccountHeadView);
        } else {
            // Other roles ask for page 1 with no indicator and an empty rewardLevel.
            mPresent.getWeekManagerList(false, 1, rewardLevel);
        }
        setListener();
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.account_tip));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }

    @Override
    public void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    /**
     * Null or differently typed responses are ignored. When content is null, no list request
     * follows for role "1".
     */
    public void showCumulativeData(RemoteResponse remoteResponse) {
        if (remoteResponse == null || !(remoteResponse instanceof WeekCumulativeModel)) {
            return;
        }
        WeekCumulativeModel model = (WeekCumulativeModel) remoteResponse;
        if (model.content != null) {
            rewardLevel = model.content.rewardLevel;
            mPresent.getWeekManagerList(false, 1, rewardLevel);
            mAccountHeadView.refreshData(model.content);
        }
    }

    /**
     * isRefresh is true only for page 1. Only then is the total passed to setDefaultHasMoreData
     * before the rows go to CompactUtils.loadData.
     */
    public void showData(RemoteResponse remoteResponse, boolean isRefresh) {
        if (remoteResponse == null || !(remoteResponse instanceof WeekManageModel)) {
            return;
        }
        WeekManageModel model = (WeekManageModel) remoteResponse;
        if (model.content != null && model.content.weeklyAccountVos != null) {
            if (isRefresh) {
                setDefaultHasMoreData(model.content.total);
            }
            CompactUtils.loadData(mBaseCommonAdapter, model.content.weeklyAccountVos, isRefresh, null);
        }
    }

    @Override
    protected void loadContinues(int currentPage, boolean isRefresh, boolean isNeedLoadingView) {
        // isRefresh is passed as needForeIndicator, so the loading indicator shows only on
        // refresh.
        mPresent.getWeekManagerList(isRefresh, currentPage, rewardLevel);
    }

    private void setListener() {
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // For role "1" the header takes the first position, so a tap at pos 3 reads adapter
            // item 2.
            int position = 0;
            if ("1".equals(UserHelper.userRoleType())) {
                position = 1;
            }
            Object item = adapter.getItem(pos - position);
            // Rows other than WeekManageContentListModel, and null items, open nothing.
            if (item != null) {
                if (item instanceof WeekManageContentListModel) {
                    Router.newIntent(this)
                            .putString(BenefitDetailPage.Params.DATE_FLAG, ((WeekManageContentListModel) item).date)
                            .putString(BenefitDetailPage.Params.REWARD_LEVEL, rewardLevel)
                            .to(BenefitDetailPage.class)
                            .launch(false);
                }
            }
        });
    }
}
