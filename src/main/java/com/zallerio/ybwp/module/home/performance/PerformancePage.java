/*
 * Shows triathlon performance figures for a chosen period and links to a ranking list.
 * injectorComponent fills and attaches the presenter; initData then sets up the toolbar, registers
 * the tab listener and starts the first load. The presenter calls showTriathlonData with the
 * response, which refreshes the header view, and each tab switch triggers a new load. Tapping the
 * rank view opens RankListPage.
 */
package com.zallerio.ybwp.module.home.performance;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.home.TriathlonModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.HeadTriathlonView;
import com.zallerio.ybwp.module.rank.RankHelper.RankHelper;
import com.zallerio.ybwp.module.rank.RankListPage;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;

import javax.inject.Inject;

public class PerformancePage extends BaseActivity{
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.performance_triathlon)
    HeadTriathlonView mHeadTriathlonView;
    @Inject
    PerformancePresent mPresent;

    @Override
    protected void injectorComponent() {
        // Injection must come first: mPresent stays null until the component fills it, so attachV
        // on the next line would fail if the order were swapped.
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle state) {
        initToolbar();
        setListener();
        // The first load always asks for the day figures (ranklist_day), matching the header's first
        // tab.
        mPresent.loadTriathlonData(true,Constant.RankList.ranklist_day);
    }

    private void initToolbar(){
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.tip_target_achievement_performance));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_performance_layout;
    }

    private void setListener(){
        // The tab index is passed as the period type, so tab positions must line up with the
        // Constant.RankList values; the presenter turns any index other than day or week into
        // month.
        mHeadTriathlonView.addOnTabListener(index -> mPresent.loadTriathlonData(true,index));
    }


    public void showTriathlonData(RemoteResponse model){
        // A null response or one of another type is dropped, and the header keeps its current
        // figures.
        if(model != null && model instanceof TriathlonModel){
            TriathlonModel triathlonModel = (TriathlonModel) model;
            mHeadTriathlonView.refreshData(triathlonModel.content);
        }
    }

    @OnClick({R.id.performance_rank})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.performance_rank:
                // Starts from BaseApp's current activity rather than this page, with date_type 0
                // and the rank type from RankHelper.matchTriathlonType(-1).
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(RankListPage.class)
                        .putInt("date_type", 0)
                        .putSerializable("rankType", RankHelper.matchTriathlonType(-1))
                        .launch(false);
                break;
        }
    }
}
