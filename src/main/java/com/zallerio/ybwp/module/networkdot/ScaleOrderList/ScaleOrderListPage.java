/*
 * Shows a paged, searchable list of orders for one network id, titled as a scale list or a value
 * list according to the order type in the launching intent. initData reads the extras, binds the
 * expandable adapter and requests page 1. Search and cancel reload page 1 with the new keyword,
 * and loadContinues fetches later pages. The presenter reports back through showData and
 * showError.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderList;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CommonExpendableAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.OrderListIn7Days.OrderListBaseModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.SearchView;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScaleOrderListPage extends BaseActivity {

    /**
     * Attached to this page in injectorComponent so that its callbacks can reach showData and
     * showError.
     */
    @Inject
    ScaleOrderListPresent mPresent;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;
    @BindView(R.id.searchView)
    SearchView mSearchView;


    private CommonExpendableAdapter mExpendableAdapter;
    private List<MultiItemEntity> mBaseData = new ArrayList<>();

    /**
     * Network id and order type from the intent, reused unchanged for every request, including
     * searches and later pages.
     */
    String mNetWorkId;
    /**
     * scaletype or valuetype
     */
    String mOrderType;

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
        mNetWorkId = getIntent().getStringExtra(ScaleOrderListPage.Params.Order_Id);
        mOrderType = getIntent().getStringExtra(ScaleOrderListPage.Params.Order_Type);
        initTitleBar();
        mExpendableAdapter = new CommonExpendableAdapter(mBaseData);
        attachRecyclerView(mXRecyclerContentLayout,mExpendableAdapter);
        // The first load asks for page 1 with the loading view; the search listener is only set
        // after this call.
        mPresent.loadData(mOrderType,mNetWorkId,getSearchKey(),1,true);
        initSearch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_scale_order_list_layout;
    }

    private void initTitleBar(){
        mTitleBarView.setTitleBar(this);
        // Any other type, including null when the extra is absent, gets the value list title.
        if (Params.scaletype.equals(mOrderType)) {
            mTitleBarView.setPageTitle(Resource.tip(this, R.string.scale_list_title));
        }else {
            mTitleBarView.setPageTitle(Resource.tip(this, R.string.value_list_title));
        }
        mTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    private void initSearch(){
        mSearchView.setHint(Resource.tip(ScaleOrderListPage.this, R.string.search_hint_tip));
        mSearchView.setOnSearchListener(new SearchView.onSearchListener() {
            @Override
            public void search(String searchContent) {
                // A search always restarts at page 1, so showData treats its result as a fresh
                // list.
                mPresent.loadData(mOrderType,mNetWorkId,searchContent,1,true);
            }

            @Override
            public void cancel() {
                mPresent.loadData(mOrderType,mNetWorkId,"",1,true);
            }
        });
    }

    @Override
    public void showError(NetServerError error) {
        super.showError(error);
        // The empty-search toast appears only for error type 1 while a non-blank search key is
        // entered.
        if (1 == error.getType() && StringUtil.isNotEmpty(getSearchKey())) {
            ToastUtils.showSingleToast(R.string.tip_search_order_null);
            mXRecyclerContentLayout.showError();
        }
    }

    /**
     * pullRefresh is true only for page 1 requests, so the page count from totalPage is reset once
     * per fresh list, and later pages pass false to CompactUtils.loadData. Results that are null,
     * of the wrong type or without content or policyList are ignored.
     */
    public void showData(RemoteResponse result,boolean pullRefresh){
        if (null != result && result instanceof OrderListBaseModel) {
            OrderListBaseModel mOrderListBaseModel = (OrderListBaseModel) result;
            if (null != mOrderListBaseModel.content && null != mOrderListBaseModel.content.policyList){
                if (pullRefresh){
                    setDefaultHasMoreData(mOrderListBaseModel.content.totalPage);
                }
                CompactUtils.loadData(mExpendableAdapter,mOrderListBaseModel.content.transformList(),pullRefresh,null);
            }
        }
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(this);
    }

    @Override
    protected void loadContinues(int pageNum, boolean isInit, boolean pullToRefresh) {
        // Paging passes false so that no loading view is shown, and it keeps the current search
        // text so later pages match the search; isInit and pullToRefresh are not used.
        mPresent.loadData(mOrderType,mNetWorkId,getSearchKey(),pageNum,false);
    }

    private String getSearchKey(){
        return mSearchView.getEdit().getText().toString().trim();
    }

    public static class Params extends BaseParam{
        public static final String Order_Id = "OrderId";
        public static final String Order_Type = "OrderType";

        public static final String scaletype = "scaletype";
        public static final String valuetype = "valuetype";
    }
}
