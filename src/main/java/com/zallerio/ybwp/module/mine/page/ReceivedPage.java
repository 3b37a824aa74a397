/*
 * Shows a paged list of received entries, each row showing its creation time and detail text.
 * During injection the page attaches itself to its presenter. initData then sets up the title bar
 * and the list, and asks the presenter for page 1 with a loading view. The presenter passes each
 * response back to showData, and later pages are requested through loadContinues, which forwards
 * to the same presenter call.
 */
package com.zallerio.ybwp.module.mine.page;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.received.ReceivedDataListModel;
import com.zallerio.ybwp.bean.received.ReceivedModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class ReceivedPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @Inject
    ReceivedPresent mPresent;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);

        // Attaching must come after the inject call, since mPresent is only set by that call; the
        // presenter's callbacks reach this page through getV().
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();

        mXRecyclerContentLayout = findViewById(R.id.contentLayout);

        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<ReceivedDataListModel>(R.layout.adapter_received_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, ReceivedDataListModel item) {
                // A null or empty value leaves the row's text view untouched instead of writing a
                // blank.
                if (StringUtil.isNotEmpty(item.createTimeStr))
                    helper.setText(R.id.received_time, item.createTimeStr);

                if (StringUtil.isNotEmpty(item.detailContent))
                    helper.setText(R.id.received_title, item.detailContent);
            }
        });

        // The presenter treats page 1 as a refresh, so this first response fills the list and sets
        // the total page count.
        mPresent.getReceivedList(true, 1);
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);

        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.tip_received));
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

    public void showData(RemoteResponse remoteResponse, boolean isRefresh) {
        if (remoteResponse == null)
            return;

        if (!(remoteResponse instanceof ReceivedModel))
            return;

        ReceivedModel resultData = (ReceivedModel) remoteResponse;
        // A response of another type, or one without content or list, is dropped with no change to
        // the list.
        if (resultData.content == null || resultData.content.likeList == null)
            return;

        if (isRefresh) {
            // The total page count is only read on a refresh, that is when page 1 comes back.
            setDefaultHasMoreData(resultData.content.totalPage);
        }

        CompactUtils.loadData(mBaseCommonAdapter, resultData.content.likeList, isRefresh, null);
    }

    @Override
    protected void loadContinues(int currentPage, boolean showLoading, boolean isRefresh) {
        // isRefresh is not passed on; the presenter works it out again from currentPage == 1.
        mPresent.getReceivedList(showLoading, currentPage);
    }
}
