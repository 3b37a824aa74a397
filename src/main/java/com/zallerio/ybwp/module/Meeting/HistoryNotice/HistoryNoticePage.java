/*
 * Shows the notification history of one meeting as a single list without paging. initData first
 * lets HistoryNoticePresenter read the meeting id from the launching intent, then sets up the
 * title bar and adapter, turns off pull-to-refresh and starts one load. The presenter returns the
 * result through showData, and each row shows a title, content and time.
 */
package com.zallerio.ybwp.module.Meeting.HistoryNotice;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.meeting.historylist.HistoryModel;
import com.zallerio.ybwp.bean.meeting.historylist.HistoryNestModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class HistoryNoticePage extends BaseActivity {
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBar;
    @Inject
    HistoryNoticePresenter mPresenter;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // This must follow inject, since mPresenter is only set by the injector.
        mPresenter.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Has to run before loadData below, which reads mMeetingId straight from the presenter;
        // without the extra in the intent the id stays null.
        mPresenter.initIntent(getIntent());
        initTitleBar();
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<HistoryModel>(R.layout.adapter_meeting_prompt_item_1,mData) {
            @Override
            protected void convert(BaseViewHolder helper, HistoryModel item) {
                // Empty fields clear their text view.
                helper.setText(R.id.tv_title,StringUtil.isNotEmpty(item.title) ? item.title : "");
                helper.setText(R.id.tv_content,StringUtil.isNotEmpty(item.content) ? item.content : "");
                helper.setText(R.id.tv_time,StringUtil.isNotEmpty(item.notifyTimeStr) ? item.notifyTimeStr : "");
            }
        });
        // Pull-to-refresh is switched off on both the swipe layout and the recycler view itself.
        mXRecyclerContentLayout.getSwipeRefreshLayout().setEnabled(false);
        mXRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
        mPresenter.loadData(mPresenter.mMeetingId);
    }

    private void initTitleBar(){
        mTitleBar.setTitleBar(this);
        mTitleBar.setPageTitle("历史通知");
        mTitleBar.setPageLeftBackDrawable(this,-1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(this);
    }

    @Override
    public void showData(RemoteResponse remoteResponse){
        // Anything that isn't a HistoryNestModel, or has null content, is ignored; otherwise the
        // content list goes to the adapter with isFirstLoad true, as the request below carries no
        // page number.
        if(remoteResponse != null && remoteResponse instanceof HistoryNestModel){
            HistoryNestModel historyNestModel = (HistoryNestModel) remoteResponse;
            if(historyNestModel.content != null && historyNestModel.content != null){
                CompactUtils.loadData(mBaseCommonAdapter, historyNestModel.content,true, null);
            }
        }
    }
}
