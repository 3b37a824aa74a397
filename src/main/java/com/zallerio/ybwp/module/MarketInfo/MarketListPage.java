/*
 * Hosts two MarketListFragment tabs in a ViewPager under a title bar. One tab uses status "2" with
 * the unchecked title, and the other uses status "4" with the checked title. Both fragments
 * receive the member id and the "from-key" source from the launching intent, so the presenter can
 * choose between loading by member and loading by status.
 */
package com.zallerio.ybwp.module.MarketInfo;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CommonFragmentAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.ap.lib.base.BaseParam;
import com.ap.lib.ui.resource.Resource;

import java.util.ArrayList;
import java.util.List;

public class MarketListPage extends BaseActivity {

	@BindView(R.id.title_bar) PTitleBarView mPTitleBarView;
	@BindView(R.id.tabLayout) TabLayout      mTabLayout;
	@BindView(R.id.home_viewpager)
	ViewPager               mViewPager;
	private List<Fragment>  mFragmentList;
	private List<String>    mTitles;
	private CommonFragmentAdapter mAdapter;

	public static class Params extends BaseParam {
		public static final String MEMBER_ID = "member_id";
	}

	public MarketListPage() {
		// The lists are created once here, so initData can fill them before the adapter is built.
		mFragmentList = new ArrayList<>();
		mTitles = new ArrayList<>();
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override protected void injectorComponent() {
		getActivityComponent().inject(this);
	}

	@Override public void initData(Bundle savedInstanceState) {
		initTitleBar();

		mFragmentList.clear();
		mTitles.add(Resource.tip(this, R.string.market_uncheck));
		mTitles.add(Resource.tip(this, R.string.market_checked));
		// A missing "from-key" extra becomes -1, and newInstance stores that value unchanged.
		mFragmentList.add(MarketListFragment.newInstance("2", getIntent().getStringExtra(Params.MEMBER_ID), getIntent().getIntExtra("from-key", -1)));
		mFragmentList.add(MarketListFragment.newInstance("4", getIntent().getStringExtra(Params.MEMBER_ID), getIntent().getIntExtra("from-key", -1)));
		mAdapter = new CommonFragmentAdapter(this, getSupportFragmentManager(), mTitles, mFragmentList, false);
		mViewPager.setAdapter(mAdapter);
		// This must follow setAdapter so the tabs take their titles from the adapter's pages.
		mTabLayout.setupWithViewPager(mViewPager);
	}

	private void initTitleBar() {
		mPTitleBarView.setTitleBar(this);
		mPTitleBarView.setPageTitle(Resource.tip(this, R.string.market_title));
		mPTitleBarView.setPageLeftBackDrawable(this, -1);
	}

	@Override public int getLayoutId() { return R.layout.page_market_list_layout; }
}
