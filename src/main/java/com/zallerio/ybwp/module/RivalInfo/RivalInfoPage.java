/*
 * Lists rival product records page by page. Tapping a row opens RivalDetailPage for that row's id,
 * and the title's right button opens RivalEditPage with no record. initData hands the intent to
 * the presenter, builds the title bar and adapter, then asks for page 1 with a loading indicator.
 * The presenter calls showData with each page, and later pages are requested through
 * loadContinues. A RivalInfoRefreshEvent restarts the list from page 1.
 */
package com.zallerio.ybwp.module.RivalInfo;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.rival.RivalListBaseModel;
import com.zallerio.ybwp.bean.rival.RivalListItemModel;
import com.zallerio.ybwp.common.event.RivalInfoRefreshEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.RivalInfo.RivalDetailPage.RivalDetailPage;
import com.zallerio.ybwp.module.RivalInfo.RivalEditPage.RivalEditPage;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class RivalInfoPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;


    public RivalInfoPage() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent() {
        // inject must come before attachV, because inject is what assigns mPresent.
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs before the first loadData so the presenter already holds the intent extras.
        mPresent.newIntent(getIntent());
        initTitleBar();
        initRecycleView();
        mPresent.loadData(1, true);
    }


    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle(Resource.tip(this, R.string.rival_info_title));
        mTitleBarView.setPageLeftBackDrawable(this, -1);
        mTitleBarView.setPageRightBtn(this, -1, Resource.tip(this, R.string.rival_info_add));
        mTitleBarView.setPageRightBtnColor(Resource.color(this, R.color.main_color));
    }


    @Override
    public void onTitleRightTipPressed() {
        // Unlike the edit button on RivalDetailPage, no model is passed, so the edit page opens
        // without an existing record.
        Router.newIntent(this).to(RivalEditPage.class).launch(false);
    }


    private void initRecycleView() {
        // Null or empty fields set empty text, so the row never keeps text its view already
        // holds.
        mBaseCommonAdapter = new BaseCommonAdapter<RivalListItemModel>(R.layout.adapter_rival_info_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, RivalListItemModel item) {
                if (StringUtil.isNotEmpty(item.companyName))
                    helper.setText(R.id.tvNetWorkName, item.companyName);
                else
                    helper.setText(R.id.tvNetWorkName, "");
                if (StringUtil.isNotEmpty(item.prodName))
                    helper.setText(R.id.tvInsuranceName, item.prodName);
                else
                    helper.setText(R.id.tvInsuranceName, "");
                if (StringUtil.isNotEmpty(item.prodMarketTime))
                    helper.setText(R.id.tvSubmitTime, item.prodMarketTime);
                else
                    helper.setText(R.id.tvSubmitTime, "");
            }
        };
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mData, the list the adapter was built on, and that row's id goes to
            // the detail page under RIVAL_ID.
            Router.newIntent(this).to(RivalDetailPage.class)
                    .putString(RivalDetailPage.Params.RIVAL_ID, ((RivalListItemModel) mData.get(position)).id)
                    .launch(false);
        });
    }


    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        // Rows are stacked vertically.
        recyclerView.verticalLayoutManager(this);
    }


    public void showData(RemoteResponse response, boolean pullDown) {
        // A null response, any other response type, or a model with null content is ignored, and
        // the list stays as it is.
        if (response != null && response instanceof RivalListBaseModel) {
            RivalListBaseModel nestModel = (RivalListBaseModel) response;
            if (nestModel.content != null) {
                // pullDown is true only for page 1, so the total page count in content.pages is
                // set once per fresh load and not for each later page.
                if (pullDown)
                    setDefaultHasMoreData(nestModel.content.pages);
                // CompactUtils.loadData gets the pullDown flag so it can tell a first page from a
                // later one. A null list skips the update.
                if (nestModel.content.list != null)
                    CompactUtils.loadData(mBaseCommonAdapter, nestModel.content.list, pullDown, null);
            }
        }
    }


    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        // needForeIndicator and pullDown are not passed on. Continuation pages load without an
        // indicator, and the presenter decides pull-down from whether pageNum is 1.
        mPresent.loadData(pageNum, false);
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    @Subscribe
    public void onEvent(RivalInfoRefreshEvent event) {
        // Restarts at page 1 with the loading indicator, the same call initData makes.
        mPresent.loadData(1, true);
    }

    /**
     * Filled by Dagger in injectorComponent; it is not private so RivalInfoPage_MembersInjector
     * can assign it.
     */
    @Inject
    RivalInfoPresent mPresent;
}
