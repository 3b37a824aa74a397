/*
 * Activity that lets the user search potential customers by name and shows the matches in a paged
 * list. The presenter is injected and attached in injectorComponent, then initData copies the
 * Intent values into it before the toolbar, search box and list are built, since all three read
 * its flags. A submitted search or a request for the next page goes to the presenter, which calls
 * back showData or showError with a flag saying whether it was the first page. The page closes on
 * cancel, on the back tip, or when a DealReasonEvent arrives on the event bus.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialSearch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.PotentialCustomAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListNestModel;
import com.zallerio.ybwp.common.event.DealReasonEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.SearchView;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.util.RegularToolkit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PotentialSearchPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @Inject
    PotSearchPresenter mPresent;
    PotentialCustomAdapter mBaseCommonAdapter;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // Attaching has to happen before any search, because the presenter uses getV() for
        // lifecycle binding and for delivering results.
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_potential_search;
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        if (mPresent.mIsComfromDot) {
            mPTitleBarView.setPageTitle("网点客户清单");
        } else {
            mPTitleBarView.setPageTitle("客户清单");
        }
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public void onTitleLeftTipPressed() {
        //需要收起键盘
        KeyboardUtils.hideSoftInput(this, mSearchView.getEdit());
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first: initToolbar and initRecycleView read mIsComfromDot and the message
        // fields that this call sets.
        mPresent.initIntent(getIntent());
        initToolbar();
        initSearch();
        initRecycleView();
    }

    private void initSearch() {
        mSearchView.setSearchViewBg(R.drawable.xml_bg_whitesolid_gray_radius25);
        mSearchView.setHint("搜索");
        mSearchView.getEdit().setCursorVisible(false);
        mSearchView.setOnSearchListener(new SearchView.onSearchListener() {
            @Override
            public void search(String content) {

                KeyboardUtils.hideSoftInput(PotentialSearchPage.this, mSearchView.getEdit());
                // Input that fails the check only shows a toast and sends no request; valid input
                // restarts at page 1 with the loading indicator, and the request uses the trimmed
                // text from the edit box rather than the content argument.
                if (!RegularToolkit.isPotentSearchMatch(content)) {
                    ToastUtils.showSingleToast("请输入中/英文进行查找");
                } else {
                    mPresent.getSearchData(mPresent.mDotId, getSearchKey(), 1,true);
                }
            }

            @Override
            public void cancel() {
                KeyboardUtils.hideSoftInput(PotentialSearchPage.this, mSearchView.getEdit());
                // The list is cleared and the empty text shown before the page finishes.
                mData.clear();
                mBaseCommonAdapter.replaceData(mData);
                mTvEmpty.setVisibility(View.VISIBLE);
                finish();
            }
        });
    }

    private void initRecycleView() {
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        // The adapter is built over mData, the same list that cancel clears.
        mBaseCommonAdapter = new PotentialCustomAdapter(mData, mPresent.mIsComfromDot);
        mBaseCommonAdapter.setComeFromMessage(mPresent.mIsComeFromMsg, mPresent.mPolicyNoId, mPresent.mOrderId);
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);
        // The keyboard opens as soon as the list is set up, so the user can type straight away.
        KeyboardUtils.showSoftInput(context, mSearchView.getEdit());
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    public void showData(RemoteResponse potListNestModel, boolean pullFresh) {

        mTvEmpty.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(PotentialSearchPage.this, mSearchView.getEdit());
        // Responses of any other type are ignored, and a null content or list leaves the rows as
        // they are.
        if (potListNestModel instanceof PotListNestModel) {
            PotListNestModel nestModel = (PotListNestModel) potListNestModel;
            if (null != nestModel.content) {
                if (pullFresh) {
                    // The page count is reset only on the first page, so later pages keep the
                    // has-more state it sets.
                    setDefaultHasMoreData(nestModel.content.pages);
                }
                if (null != nestModel.content.list) {
                    CompactUtils.loadData(mBaseCommonAdapter, nestModel.content.list, pullFresh, null);
                    // For example, a first-page search that returns an empty list leaves the
                    // adapter with no rows, so the error state and the not-found toast are shown.
                    if (mBaseCommonAdapter.getData().size() == 0) {
                        mXRecyclerContentLayout.showError();
                        ToastUtils.showSingleToast("没有查到您要搜索的人。");
                    }
                }
            }
        }
    }

    public void showError(NetServerError error, boolean pullFresh) {
        mTvEmpty.setVisibility(View.GONE);
        // A failure on a later page only hides the empty text and leaves the rows already loaded.
        if (pullFresh) {
            mXRecyclerContentLayout.showError();
            ToastUtils.showSingleToast("没有查到您要搜索的人。");
        }
    }

    @Override
    protected void loadContinues(int currentPage, boolean showLoadingIndicator, boolean pullFresh) {
        // Page requests reread the search box, so text edited without a new search changes the
        // keyword for the following pages; the indicator is always off here.
        mPresent.getSearchData(mPresent.mDotId, getSearchKey(), currentPage, false);
    }

    private String getSearchKey() {
        return mSearchView.getEdit().getText().toString().trim();
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard so it does not stay open after the page is gone.
        KeyboardUtils.hideSoftInput(this, mSearchView.getEdit());
        super.onDestroy();

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(DealReasonEvent e) {
        finish();
    }


}
