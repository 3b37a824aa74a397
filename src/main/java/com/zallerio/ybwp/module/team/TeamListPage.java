/*
 * Shows the team ranking in two tabs, value and scale, each a TeamListFragment for its index,
 * inside a view pager linked to a tab layout. Selecting a page posts a TeamListRefreshEvent with
 * that index, which makes the matching fragment reload page 1. The title bar's right button opens
 * the visit record list for the current user.
 */
package com.zallerio.ybwp.module.team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CommonFragmentAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.event.TeamListRefreshEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.visit.VisitRecordListPage;
import com.zallerio.ybwp.widget.NoScrollViewPager;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队列表
 * <p>
 * 团队收入排名
 */
public class TeamListPage extends BaseActivity {

    public static class Params extends BaseParam {
    }

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @BindView(R.id.tabLayout)
    TabLayout     mTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitles         = new ArrayList<>();


    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();


        mFragmentList.clear();
        mTitles.add(Resource.tip(this, R.string.tip_value));
        mTitles.add(Resource.tip(this, R.string.tip_scale));


        // One fragment per title, so a fragment's index is the same as its tab position and as the
        // TeamListFragment position that picks its premium type.
        for (int i = 0; i < mTitles.size(); i++) {
            mFragmentList.add(TeamListFragment.newInstance(i));
        }

        CommonFragmentAdapter adapter = new CommonFragmentAdapter(this, getSupportFragmentManager(), mTitles, mFragmentList, true);
        mViewpager.setAdapter(adapter);

        // There are only two pages, so a limit of 2 keeps both fragments attached whichever one is
        // shown.
        mViewpager.setOffscreenPageLimit(2);

        mTabLayout.setupWithViewPager(mViewpager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        //切换页面时通知对应列表刷新
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // The scale tab's first load starts here, because TeamListFragment loads on creation
            // only at position 0. Going back to either tab reloads it again from page 1.
            @Override
            public void onPageSelected(int i) {
                BusProvider.getBus().post(new TeamListRefreshEvent(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    private void initToolbar(){
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.team_member));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setPageRightBtn(this, -1, Resource.tip(this, R.string.team_visit_record));
        mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.main_color));
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_team_list_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTitleRightTipPressed() {
        // Passes the current user's id as managerMember_Id, and the visit record title as title.
        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                .to(VisitRecordListPage.class)
                .putString("managerMember_Id", UserHelper.userId())
                .putString("title", Resource.tip(this, R.string.team_visit_record))
                .launch(false);
    }
}
