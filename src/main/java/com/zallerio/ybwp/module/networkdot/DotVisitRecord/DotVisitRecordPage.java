/*
 * Hosts two visit-record tabs in a pager under a title bar. initData sets up the bar, fills the
 * title list and creates one DotVisitRecordFragment per title, passing the title's index as its
 * type string, so the first tab gets "0" and the second "1". The pager adapter receives both
 * lists, and the tab strip is then tied to the pager.
 */
package com.zallerio.ybwp.module.networkdot.DotVisitRecord;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CommonFragmentAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.widget.NoScrollViewPager;
import com.ap.lib.ui.resource.Resource;

import java.util.ArrayList;
import java.util.List;

public class DotVisitRecordPage extends BaseActivity {

    @BindView(R.id.title_bar) PTitleBarView mPTitleBarView;

    @BindView(R.id.tabLayout) TabLayout mTabLayout;
    @BindView(R.id.viewpager) NoScrollViewPager mViewPager;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.page_dot_visit_record_layout;
    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();

        mTitles.add(Resource.tip(this, R.string.dot_subbranch_visit_accompany_log));
        mTitles.add(Resource.tip(this, R.string.dot_subbranch_visit_team_log));
        // Fragment count follows mTitles: two titles give types "0" and "1", which the fragment
        // and presenter treat as the accompany and team lists.
        for (int i = 0; i < mTitles.size(); i++) {
            mFragmentList.add(DotVisitRecordFragment.newInstance(String.valueOf(i)));
        }

        mViewPager.setAdapter(new CommonFragmentAdapter(this, getSupportFragmentManager(),
                mTitles, mFragmentList, false));
        // Called after setAdapter, so the pager already has its adapter when the tabs are built
        // from it.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.dot_subbranch_visit_log));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

}
