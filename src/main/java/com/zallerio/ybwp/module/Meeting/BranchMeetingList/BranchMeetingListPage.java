/*
 * Shows a paged list of branch meetings and opens the meeting list for a branch when a row is
 * tapped. After injection the page attaches itself to BranchMeetingPresenter, builds the adapter
 * over mData and asks for page 1 with a loading indicator. The presenter calls back into showData
 * with the response, and later pages are requested through loadContinues. Each row shows the
 * owner's name with a suffix and the meeting number.
 */
package com.zallerio.ybwp.module.Meeting.BranchMeetingList;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.meeting.CompanyMeetingBaseModel;
import com.zallerio.ybwp.bean.meeting.CompanyMeetingItemModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPage;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPresenter;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class BranchMeetingListPage extends BaseActivity{
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBar;
    @Inject
    BranchMeetingPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // attachV has to come after inject, since mPresenter is null until the injector sets it;
        // the presenter then reaches this page through getV in its callbacks.
        mPresenter.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<CompanyMeetingItemModel>(R.layout.adapter_branch_meeting_list_layout,mData) {
            @Override
            protected void convert(BaseViewHolder helper, CompanyMeetingItemModel item) {
                // Each text is set only when its field is non-empty, so a row with an empty name
                // or number leaves that text view as the layout or an earlier bind left it.
                if (StringUtil.isNotEmpty(item.realName))
                    helper.setText(R.id.tvBranchName, item.realName + Resource.tip(BranchMeetingListPage.this.getBaseContext(),R.string.meeting_owner_tip));
                if (StringUtil.isNotEmpty(item.meetingNo))
                    helper.setText(R.id.tvMeetingTimes, item.meetingNo);
            }
        });
        // Page 1 is requested with the indicator shown, and the presenter marks it as the first
        // load because currentPage equals 1.
        mPresenter.loadData(1,true);
        initAdapterListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }

    private void initTitleBar(){
        mTitleBar.setPageTitle(Resource.tip(this,R.string.meeting_branch_title));
        mTitleBar.setPageLeftBackDrawable(this,-1);
        mTitleBar.setTitleBar(this);
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(this);
    }

    public void showData(RemoteResponse pagination,boolean isFirstLoad){
        // Responses of any other type, or with a null content or list, are ignored and the adapter
        // is left unchanged.
        if(pagination != null && pagination instanceof CompanyMeetingBaseModel){
            CompanyMeetingBaseModel organModel = (CompanyMeetingBaseModel) pagination;
            if(organModel.content != null && organModel.content.list != null){
                // Only the first response sets the page count used for the has-more state; later
                // pages don't change it.
                if(isFirstLoad)
                    setDefaultHasMoreData(organModel.content.pages);
                CompactUtils.loadData(mBaseCommonAdapter,organModel.content.list,isFirstLoad, null);
            }
        }
    }

    @Override
    protected void loadContinues(int currentPage, boolean needForeIndicator, boolean isFirstLoad) {
        // The page sent is currentPage / 2 + 1 in integer division, so a currentPage of 0 or 1
        // asks for page 1 and 2 or 3 asks for page 2. needForeIndicator decides whether the
        // loading view shows, and isFirstLoad is not passed on.
        mPresenter.loadData(currentPage / 2 + 1, needForeIndicator);
    }

    private void initAdapterListener(){
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The type check guards the cast; the tapped item's manageMemberId goes to
            // MeetingListPage under MeetingListPresenter.Params.MANAGE_MEMBER_ID, launched from
            // the app's current activity.
            if (adapter.getItem(position) instanceof CompanyMeetingItemModel) {
                CompanyMeetingItemModel itemModel = (CompanyMeetingItemModel) adapter.getItem(position);
                Router.newIntent(BaseApp.getInstance().getCurrentActivity()).to(MeetingListPage.class).putString(MeetingListPresenter.Params.MANAGE_MEMBER_ID, itemModel.manageMemberId).launch(false);
            }
        });
    }
}
