/*
 * Shows the paged list of work weeklies and opens the detail page for one of them. After Dagger
 * injects WeeklyListPresenter, the page attaches itself as the presenter's view, and initData
 * builds the adapter and asks for page 1. The presenter calls showData with each response, and the
 * base class's paging calls loadContinues for further pages. Tapping a row or its edit area
 * launches WeeklyDetailPage for a result, and a matching result code reloads from page 1.
 */
package com.zallerio.ybwp.module.workWeekly;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.weekly.WeeklyListModel;
import com.zallerio.ybwp.bean.weekly.WeeklyListNestModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class WeeklyListPage extends BaseActivity{

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView ;
    @Inject
    WeeklyListPresenter mPresent;
    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // attachV must come after inject, because mPresent stays null until the component fills
        // it; the presenter then reaches this page through getV().
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_work_weekly_list;
    }

    private void initTitlebar(){
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.work_weekly));
        mPTitleBarView.setPageLeftBackDrawable(this,-1);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        initTitlebar();
        // mXRecyclerContentLayout, mBaseCommonAdapter and mData are not declared in this class, so
        // they are inherited fields, and the adapter is built over mData.
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        mBaseCommonAdapter = new BaseCommonAdapter<WeeklyListModel>(R.layout.adapter_work_weekly_item_layout,mData) {
            @Override
            protected void convert(BaseViewHolder helper, WeeklyListModel item) {
                // Each text view is set only when its field is non-empty; an empty field leaves
                // that view as it was.
                if (StringUtil.isNotEmpty(item.reportTime)){
                    helper.setText(R.id.tv_weekly_time,item.reportTime);
                }
                if (StringUtil.isNotEmpty(item.wantToSay)){
                    helper.setText(R.id.tv_weekly_said_content,item.wantToSay);
                }
                if (StringUtil.isNotEmpty(item.teamEvents)){
                    helper.setText(R.id.tv_weekly_team_thing,item.teamEvents);
                }
                if (StringUtil.isNotEmpty(item.myWish)){
                    helper.setText(R.id.tv_weekly_next_expected,item.myWishDetail);
                }
                // The child-click listener below fires for ll_edit only because ll_edit is
                // registered here.
                helper.addOnClickListener(R.id.ll_edit);
            }
        };
        attachRecyclerView(mXRecyclerContentLayout,mBaseCommonAdapter);
        // Taps on the edit area open WeeklyDetailPage with is_edit true; id stays null unless the
        // item at that position is a WeeklyListModel.
        mBaseCommonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String id = null;
            if (adapter.getItem(position) instanceof WeeklyListModel){
                id =((WeeklyListModel)adapter.getItem(position)).id;
            }
            if (view.getId() == R.id.ll_edit){
                // REQUEST_CODE_WEEKLY ties this launch to onActivityResult below.
                Router.newIntent(this)
                        .putString("weekly_id", id)
                        .putBoolean("is_edit", true)
                        .requestCode(Constant.REQUEST_CODE_WEEKLY)
                        .putSerializable("weekly_model",(WeeklyListModel)adapter.getItem(position))
                        .to(WeeklyDetailPage.class)
                        .launch(false);
            }
        });
        // A tap anywhere else on the row opens the same page with the same extras, but with
        // is_edit false.
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = null;
            if (adapter.getItem(position) instanceof WeeklyListModel){
                id =((WeeklyListModel)adapter.getItem(position)).id;
            }
            Router.newIntent(this)
                    .putString("weekly_id", id)
                    .putBoolean("is_edit", false)
                    .requestCode(Constant.REQUEST_CODE_WEEKLY)
                    .putSerializable("weekly_model",(WeeklyListModel)adapter.getItem(position))
                    .to(WeeklyDetailPage.class)
                    .launch(false);
        });
        // The first load asks for page 1 with no loading indicator, and the presenter turns page 1
        // into pullDown true.
        mPresent.getWeeklyList(1,false);
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    /**
     * pullDown is true only for page 1, and then the total page count from content.pages goes to
     * setDefaultHasMoreData before the rows go to CompactUtils.loadData. Later pages skip that
     * step and only pass their rows on. A response of another type, or one with no content or no
     * list, is ignored.
     */
    public void showData(RemoteResponse response,boolean pullDown){
        if (response !=null && response instanceof WeeklyListNestModel){
            WeeklyListNestModel model = (WeeklyListNestModel) response;
            if (model.content != null && model.content.list != null){
                if (pullDown){
                    setDefaultHasMoreData(model.content.pages);
                }
                CompactUtils.loadData(mBaseCommonAdapter,model.content.list,pullDown,null);
            }
        }
    }

    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        mPresent.getWeeklyList(pageNum,false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CODE__WEEKLY reloads, starting again from page 1.
        if (resultCode == Constant.RESULT_CODE__WEEKLY){
            mPresent.getWeeklyList(1,false);
        }
    }
}
