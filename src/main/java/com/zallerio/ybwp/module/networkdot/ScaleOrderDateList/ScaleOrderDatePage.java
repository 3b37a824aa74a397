/*
 * Activity that shows a paged, expandable list of order records for one member, fetched through
 * its presenter. initData reads the member id from the launching intent, hides the search view,
 * wires an expandable adapter over mBaseData to the recycler layout and requests page 1 with the
 * loading view. The presenter calls back with showData or showError. showData passes the
 * response's totalPage on only for a first-page load and gives the rows with the pullDown flag to
 * CompactUtils. loadContinues requests any given page without the loading view.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderDateList;

import android.os.Bundle;
import android.view.View;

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
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.ui.resource.Resource;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScaleOrderDatePage extends BaseActivity
{
    //跳转参数
    public static class Params extends BaseParam
    {
        /**
         * Intent extra keys; initData reads only Member_Id, Order_DATE and Order_Type.
         */
        public static final String Member_Id = "member_id";
        public static final String scaletype = "scaletype";
        public static final String valuetype = "valuetype";
        public static final String Order_DATE = "order_date";
        public static final String Order_Type = "OrderType";
    }

    String mMemeberId;
    String mDate;
    String mOrderType;

    @Inject
    ScaleOrderDatePresent mPresent;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;
    @BindView(R.id.searchView)
    SearchView mSearchView;

    private CommonExpendableAdapter mExpendableAdapter;
    /**
     * Backing list handed to the adapter when it is built; rows reach the screen through
     * CompactUtils and the adapter, not through direct edits here.
     */
    private List<MultiItemEntity> mBaseData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent()
    {
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        mMemeberId = getIntent().getStringExtra(Params.Member_Id);
        mDate = getIntent().getStringExtra(Params.Order_DATE);
        mOrderType = getIntent().getStringExtra(Params.Order_Type);

        // The layout contains a search view that this screen hides.
        mSearchView.setVisibility(View.GONE);

        initTitleBar();

        mExpendableAdapter = new CommonExpendableAdapter(mBaseData);
        attachRecyclerView(mXRecyclerContentLayout,mExpendableAdapter);

        // The first request asks for page 1 with the loading view shown; the presenter's callback
        // treats page 1 as a pull-down load.
        mPresent.loadData(mMemeberId,1,true);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.page_scale_order_list_layout;
    }

    private void initTitleBar()
    {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle(Resource.tip(this,R.string.scale_order_date_title));
        mTitleBarView.setPageLeftBackDrawable(this,-1);
    }

    @Override
    public void showError(NetServerError error)
    {
        super.showError(error);
        // After the base handling, the content layout switches to its error state so the list area
        // reflects the failure.
        mXRecyclerContentLayout.showError();
    }

    public void showData(RemoteResponse data,boolean pullDown)
    {
        // A response of any other type, or one with a null content or policyList, is ignored, and
        // the current rows stay as they are.
        if (data != null && data instanceof OrderListBaseModel)
        {
            OrderListBaseModel baseModel = (OrderListBaseModel) data;
            if (baseModel.content != null
                && baseModel.content.policyList != null)
            {
                if(pullDown)
                {
                    // totalPage goes to setDefaultHasMoreData only on a first-page load; appended
                    // pages leave that state untouched here.
                    this.setDefaultHasMoreData(baseModel.content.totalPage);
                }

                // transformList turns the content into adapter items, and pullDown tells
                // CompactUtils how to combine them with the current rows.
                List<MultiItemEntity> multiItemEntities = baseModel.content.transformList();
                CompactUtils.loadData(mExpendableAdapter,multiItemEntities,pullDown,null);
            }
        }
    }


    @Override
    protected void setLayoutManager(XRecyclerView recyclerView)
    {
        recyclerView.verticalLayoutManager(this);
    }

    @Override
    protected void loadContinues(int currentPage, boolean needForeIndicator,boolean pullDown)
    {
        // Follow-up pages pass false, so no loading view is shown; the callback's pullDown is true
        // only when currentPage equals 1.
        this.mPresent.loadData(mMemeberId, currentPage,false);
    }
}
