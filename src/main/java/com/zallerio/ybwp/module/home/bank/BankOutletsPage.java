/*
 * Hosts the three outlet tabs, which sort by visit time, by today's count and by premium target,
 * in a ViewPager with a search box above it. The page itself loads no data: every tab change,
 * search, cancel and outlet edit becomes a BankRefreshEvent stamped with the current tab index,
 * which only the matching BankOutletsFragment handles. The intent flags decide whether the
 * keyboard opens at once and whether the fragments run in potential mode, where a tap returns the
 * outlet. initSearch must read those flags before the fragments are built.
 */
package com.zallerio.ybwp.module.home.bank;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CommonFragmentAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.event.BankRefreshEvent;
import com.zallerio.ybwp.common.event.DotEditSuccessEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.bank.view.BankTabView;
import com.zallerio.ybwp.module.home.view.SearchView;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.widget.NoScrollViewPager;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.ui.resource.Resource;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BankOutletsPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @BindView(R.id.searchView)
    SearchView mSearchView;

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.bank_tab)
    BankTabView mBankTabView;

    /*关联模式*/
    private boolean isComePotential;//是否来自意向特征录入页面
    private boolean mSearchFlag;//打开搜索框

    public static class Params extends BaseParam {
        public static final String COME_POTENTIAL = "come_from_potential";
        public static final String SEARCH = "search";
    }

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Index of the selected tab. It starts at 0 to match the first tab and is sent in every
     * BankRefreshEvent.
     */
    private int mPosition;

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
        // initSearch reads isComePotential from the intent. It has to run before the loop below,
        // or every fragment would be built with false.
        initSearch();

        // mTitles is not cleared here, so it gains three entries each time initData runs.
        mFragmentList.clear();
        mTitles.add(Resource.tip(BankOutletsPage.this, R.string.tip_visit_time));
        mTitles.add(Resource.tip(BankOutletsPage.this, R.string.tip_today_num));
        mTitles.add(Resource.tip(BankOutletsPage.this, R.string.tip_premium_target));

        // One fragment per title, so tab indices 0 to 2 match the position-to-sort mapping in
        // BankOutletsFragment.
        for (int index = 0; index < mTitles.size(); index++) {
            mFragmentList.add(BankOutletsFragment.newInstance(index, isComePotential));
        }

        /*菜单管理容器*/
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(BankOutletsPage.this, getSupportFragmentManager(), mTitles, mFragmentList, true);
        mViewpager.setAdapter(adapter);
        // A limit of 3 with three pages keeps every fragment alive. Off-screen tabs keep their
        // lists and stay subscribed to the bus.
        mViewpager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewpager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The tab header starts on index 0, because onPageSelected does not fire for the initial
        // page.
        mBankTabView.refresh(0);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The search text is cleared on each tab switch. The event below then asks the new
                // tab to redraw its cached first list instead of a filtered one.
                mSearchView.getEdit().setText("");
                mPosition = position;
                mBankTabView.refresh(mPosition);
                //还原第一次加载的数据
                BusProvider.getBus().post(new BankRefreshEvent(mPosition, "", false, true));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(BankOutletsPage.this);
        mPTitleBarView.setPageTitle(Resource.tip(BankOutletsPage.this, R.string.tip_all_bank));
        mPTitleBarView.setPageLeftBackDrawable(BankOutletsPage.this, -1);
    }

    private void initSearch() {
        isComePotential = getIntent().getBooleanExtra(Params.COME_POTENTIAL, false);
        mSearchFlag = getIntent().getBooleanExtra(Params.SEARCH, false);

        // Focus setup is deferred by 10 through BaseApp's dispatcher. With the search flag set,
        // the keyboard opens, the cancel button shows and the cursor appears. Otherwise the cursor
        // is hidden.
        BaseApp.runOnDispatcherDelay(new Runnable() {
            @Override
            public void run() {
                if (mSearchFlag) {
                    KeyboardUtils.showSoftInput_(BankOutletsPage.this, mSearchView.getEdit());
                    mSearchView.setCancelVisibility(View.VISIBLE);
                    mSearchView.getEdit().setCursorVisible(true);
                } else {
                    mSearchView.getEdit().setCursorVisible(false);
                }
            }
        },10L);

        mSearchView.setOnSearchListener(new SearchView.onSearchListener() {
            @Override
            public void search(String searchKey) {
                // The keyboard closes, then the typed key goes to the current tab, which fetches a
                // filtered list from the server.
                KeyboardUtils.hideSoftInput(BankOutletsPage.this, mSearchView.getEdit());
                //搜索事件
                BusProvider.getBus().post(new BankRefreshEvent(mPosition, searchKey, false, false));
            }

            @Override
            public void cancel() {
                // Cancel sends an empty key, and the current tab reloads its full list from the
                // server and re-caches it.
                KeyboardUtils.hideSoftInput(BankOutletsPage.this, mSearchView.getEdit());
                //取消事件
                BusProvider.getBus().post(new BankRefreshEvent(mPosition, "", true, false));
            }
        });

    }

    @Override
    public void onTitleLeftTipPressed() {
        super.onTitleLeftTipPressed();
        KeyboardUtils.hideSoftInput(BankOutletsPage.this, mSearchView.getEdit());
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_bank_list_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden after destruction as well as on back press, so it does not stay
        // open over the previous screen.
        KeyboardUtils.hideSoftInput(BankOutletsPage.this, mSearchView.getEdit());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(DotEditSuccessEvent event) {
        // After an outlet edit, the current tab gets the same event as a tab switch.
        BusProvider.getBus().post(new BankRefreshEvent(mPosition, "", false, true));
    }
}
