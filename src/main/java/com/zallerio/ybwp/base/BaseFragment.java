/*
 * Base fragment that adds network error display, a paged list bound to an XRecyclerContentLayout,
 * Dagger component building and title-bar callbacks. attachRecyclerView wires the list, and its
 * refresh and load-more listener calls loadContinues, which subclasses override to fetch a page.
 * After loading they call setDefaultHasMoreData with the page count. showError's list error view
 * and setDefaultHasMoreData only act after attachRecyclerView has set mXRecyclerContentLayout.
 * Most callbacks here are empty hooks for subclasses.
 */
package com.zallerio.ybwp.base;

import android.view.View;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.app.YBWPApplication;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.i.ITitleBar;
import com.zallerio.ybwp.injectors.compontents.AppComponent;
import com.zallerio.ybwp.injectors.compontents.DaggerDataFragmentComponent;
import com.zallerio.ybwp.injectors.compontents.DataFragmentComponent;
import com.zallerio.ybwp.injectors.modules.FragmentModule;
import com.zallerio.ybwp.module.login.LoginPage;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.widget.LoadResultView;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.ui.widget.loadding.LoadingDialog;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends com.ap.lib.base.BaseFragment implements ITitleBar, CompactUtils.INoMoreDataLoadedHandler {
    protected List<RemoteResponse> mData = new ArrayList<>();
    protected XRecyclerContentLayout mXRecyclerContentLayout;
    protected LoadResultView mLoadResultView;
    protected BaseCommonAdapter mBaseCommonAdapter;
    protected int mFrom = -1;
    /**
     * Becomes true after the first setDefaultHasMoreData call with a list attached, so the default
     * load-more view is set up at most once.
     */
    private boolean mSetPageFlag = false;

    public void showData(RemoteResponse data) {

    }

    /**
     * Type 10000 sends the user to the login page and shows any message. Otherwise a non-empty
     * message wins. With no message, types 0 and 2 show fixed tips, type 1 shows the list error
     * view, and any other type shows nothing.
     */
    public void showError(NetServerError error) {
        if (error == null) {
            return;
        }
        // 10000: authorization lost, go back to login
        if (error.getType() == 10000) {
            Router.newIntent(context)
                    .to(LoginPage.class)
                    .launch(true);
            String msg = error.getMessage();
            if (StringUtil.isNotEmpty(msg)) {
                ToastUtils.showSingleToast(msg);
            }
            return;
        }

        String msg = error.getMessage();
        if (StringUtil.isEmpty(msg)) {
            switch (error.getType()) {
                case 0:
                    ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.tip_connect_error));
                    break;
                case 1:
                    // The error layout replaces the list only when it has no header views, so a
                    // list with headers keeps showing them.
                    if (null != mXRecyclerContentLayout && null != mXRecyclerContentLayout.getRecyclerView()) {
                        if (mXRecyclerContentLayout.getRecyclerView().getHeaderCount() == 0) {
                            mXRecyclerContentLayout.showError();
                        }
                    }
                    break;
                case 2:
                    ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.tip_other_error));
                    break;
            }
        } else {
            ToastUtils.showSingleToast(msg);
        }
    }

    protected void setLayoutManager(XRecyclerView recyclerView) {

    }

    @Override
    public LoadingDialog loadingView() {
        return LoadingDialog.instance(getActivity());
    }

    protected AppComponent getAppComponent() {
        return ((YBWPApplication) getContext()
                .getApplicationContext())
                .getApplicationComponent();
    }

    /**
     * Each call builds a fresh component bound to this fragment, so callers that need one graph
     * should keep the result.
     */
    protected DataFragmentComponent getFragmentComponent() {
        return DaggerDataFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public BaseFragmentPresent newP() {
        return new BaseFragmentPresent<>();
    }

    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
    }

    protected void attachRecyclerView(XRecyclerContentLayout lvList, BaseQuickAdapter dataAdapter) {
        mXRecyclerContentLayout = lvList;
        setLayoutManager(mXRecyclerContentLayout.getRecyclerView());
        mXRecyclerContentLayout.getRecyclerView().setAdapter(dataAdapter);
        mXRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh always restarts at the first page and flags pullDown.
                loadContinues(Constant.DEFAULT_PAGE_START, false, true);
            }

            @Override
            public void onLoadMore(int totalPage) {
                // next page number from the items loaded so far, 10 per page
                int count = dataAdapter.getItemCount();
                // The page after the items already shown. With 10 per page, 20 items give 2 + 1 =
                // 3, while 21 give ceil(2.1) + 1 = 4.
                int pageNum = (int) Math.ceil(count * 1.0f / Constant.DEFAULT_PAGE_SIZE) + 1;
                loadContinues(pageNum, false, false);
            }
        });
        // The error view is created once and reused if the list is attached again.
        if (mLoadResultView == null) {
            mLoadResultView = new LoadResultView(getContext());
        }
        mXRecyclerContentLayout.errorView(mLoadResultView);
        mXRecyclerContentLayout.loadingView(View.inflate(getContext(), R.layout.view_loading_layout, null));
    }

    public void setDefaultHasMoreData(int pageNum) {
        if (null != mXRecyclerContentLayout && null != mXRecyclerContentLayout.getRecyclerView()) {
            mXRecyclerContentLayout.getRecyclerView().setPage(1, pageNum);
            // The default load-more footer is turned on only on the first call, and only when
            // there is more than one page. A first call with one page still sets the flag, so
            // later calls never turn it on.
            if (!mSetPageFlag) {
                if (pageNum > 1) {
                    mXRecyclerContentLayout.getRecyclerView().useDefLoadMoreView();
                }
            }
            mSetPageFlag = true;
        }
    }

    @Override
    public void onTitlePressed() {

    }

    @Override
    public void onTitleLeftTipPressed() {
        // Pressing the left title tip closes the host activity if the fragment is still attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onTitleRightTipPressed() {

    }

    @Override
    public void onTitleRightImgPressed() {

    }

    @Override
    public void onNoMoreDataLoaded() {

    }

    @Override
    public void onMoreDataLoaded() {
    }

    @Override
    public void onEmptyDataSetLoaded() {

    }
}
