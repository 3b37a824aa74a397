/*
 * Shows the user's account: a cumulative total above a paged list of policy rows. initData sets up
 * the title bar and a vertical list that renders the last6PolicyNo, signDate, reoward and
 * rewardRate fields, then asks the presenter for page 1. Each reply reaches showData, which
 * updates the total and loads the rows. Further pages are requested through loadContinues, using
 * the page number the base class supplies.
 */
package com.zallerio.ybwp.module.mine.page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.account.AccountContentItemModel;
import com.zallerio.ybwp.bean.account.AccountModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class MyAccountPage extends BaseActivity {

    @Inject
    MyAccountPresent mPresent;
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;

    @BindView(R.id.tv_account_cumulative)
    TextView mCumulative;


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
    public int getLayoutId() {
        return R.layout.page_my_account_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        // Each field is set only when it is non-empty, so a blank field leaves whatever the row
        // view already shows, including text from a recycled row.
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<AccountContentItemModel>(R.layout.adapter_my_account_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, AccountContentItemModel item) {
                if(StringUtil.isNotEmpty(item.last6PolicyNo)) {
                    helper.setText(R.id.tvOrder,item.last6PolicyNo);
                }
                if(StringUtil.isNotEmpty(item.signDate)) {
                    helper.setText(R.id.tvDate,item.signDate);
                }
                if(StringUtil.isNotEmpty(item.reoward)) {
                    helper.setText(R.id.tvPremium, item.reoward);
                }
                if(StringUtil.isNotEmpty(item.rewardRate)) {
                    helper.setText(R.id.tvRatio, item.rewardRate);

                }
            }
        });

        // The first load asks for page 1 with the indicator, and the presenter turns page 1 into
        // pullDown = true.
        mPresent.getAccountList(true, 1);
    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle(Resource.tip(this, R.string.tip_account));
        mTitleBarView.setPageLeftBackDrawable(this, -1);

        // The total starts at "0.0" so the label is filled before the first reply, and showData
        // replaces it only when totalPrem is non-empty.
        String value = String.format(Resource.tip(this,R.string.account_cumulative),"0.0");
        mCumulative.setText(value);
    }

    /**
     * pullDown is true only for page 1. On that page the reply's page count goes to
     * setDefaultHasMoreData before the rows are loaded. Responses that are not an AccountModel are
     * ignored. Null content changes nothing, and a null list still lets the total update.
     */
    public void showData(RemoteResponse remoteResponse, boolean pullDown) {
        if(null != remoteResponse && remoteResponse instanceof AccountModel) {
            AccountModel model = (AccountModel)remoteResponse;
            if(model.content != null && StringUtil.isNotEmpty(model.content.totalPrem)) {
                String value  = String.format(Resource.tip(this,R.string.account_cumulative),model.content.totalPrem);
                mCumulative.setText(value);
            }

            if(model.content != null && model.content.list != null) {
                if(pullDown) {
                    setDefaultHasMoreData(model.content.pages);
                }
                CompactUtils.loadData(mBaseCommonAdapter,model.content.list,pullDown,null);
            }
        }

    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(this);
    }

    @Override
    protected void loadContinues(int currentPage, boolean needForeIndicator, boolean clean) {
        mPresent.getAccountList(needForeIndicator, currentPage);
    }

    @OnClick(R.id.tv_cash_account)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cash_account:
                break;
        }
    }
}
