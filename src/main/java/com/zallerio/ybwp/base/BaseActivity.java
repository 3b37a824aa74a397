/*
 * Base for the app's activities. On create it picks enter and exit animations, registers itself as
 * BaseApp's current activity, styles the status bar and enables left-edge swipe-back on all pages
 * except a listed set. attachRecyclerView wires an XRecyclerContentLayout so that refresh and
 * load-more feed into the loadContinues hook. showError turns a NetServerError into a login
 * redirect, a toast or the list's error view. Umeng analytics page tracking follows onResume and
 * onPause, share results go to UMShareAPI, and the refresh spinner stops when ApiProvider posts a
 * NetErrorEvent.
 */
package com.zallerio.ybwp.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.Launcher;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.app.YBWPApplication;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.event.NetErrorEvent;
import com.zallerio.ybwp.common.i.ITitleBar;
import com.zallerio.ybwp.injectors.compontents.ActivityComponent;
import com.zallerio.ybwp.injectors.compontents.AppComponent;
import com.zallerio.ybwp.injectors.compontents.DaggerActivityComponent;
import com.zallerio.ybwp.module.GestureLock.GestureLogin.GestureLoginPage;
import com.zallerio.ybwp.module.GestureLock.GestureSetting.GestureSettingPage;
import com.zallerio.ybwp.module.H5Page;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.PotentialTrackHistoryPage;
import com.zallerio.ybwp.module.home.HomeH5Page;
import com.zallerio.ybwp.module.login.LoginPage;
import com.zallerio.ybwp.module.networkdot.DotAdressUpdate.AdressUpdateMapPage;
import com.zallerio.ybwp.module.networkdot.DotBaseInfo.DotBaseInfoPage;
import com.zallerio.ybwp.module.networkdot.SignInDetails.SignDetailMapPage;
import com.zallerio.ybwp.module.visit.ImagePreview.ImagePreviewActivity;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.widget.LoadResultView;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.ui.widget.loadding.LoadingDialog;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description : Activity基类
 */

public abstract class BaseActivity extends com.ap.lib.base.BaseActivity implements ITitleBar {

    /**
     * Null until attachRecyclerView runs; showError, setDefaultHasMoreData and onNetErrorEvent
     * check for null before using it.
     */
    protected XRecyclerContentLayout mXRecyclerContentLayout;

    /**
     * Created only if still null when attachRecyclerView runs; if it is already set, that view is
     * reused.
     */
    protected LoadResultView mLoadResultView;
    protected BaseCommonAdapter mBaseCommonAdapter;
    protected List<RemoteResponse> mData = new ArrayList<>();
    /**
     * Only takes effect if it is set before mLoadResultView is first created.
     */
    private boolean mLoadResultViewSetFlag;

    /**
     * Becomes true after the first setDefaultHasMoreData call that finds an attached list.
     */
    private boolean mSetPageFlag;
    protected int mFrom = -1;

    /**
     * The application must be a YBWPApplication, or the cast throws ClassCastException.
     */
    protected AppComponent getAppComponent() {
        return ((YBWPApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Builds a new component on every call, so callers that need one instance should keep the
     * result.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder().appComponent(getAppComponent()).build();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 进出动画
        if (this instanceof HomeH5Page) {
            // HomeH5Page uses the dialog enter and exit animations; every other page slides in and
            // out from the right.
            mWindowSlideInAni = R.anim.dialog_enter;
            mWindowSlideOutAni = R.anim.dialog_exit;
        } else {
            mWindowSlideInAni = R.anim.open_from_right;
            mWindowSlideOutAni = R.anim.close_from_right;
        }

        // Set again in onResume, so that a page coming back to the front becomes current again.
        // The adapters launch pages from BaseApp's current activity.
        BaseApp.getInstance().setCurrentActivity(this);
        initStatusBar();
        initSwipeBack();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApp.getInstance().setCurrentActivity(this);
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    /**
     * Launcher keeps ImmersionBar's defaults; other pages get a dark status-bar font with a 0.2f
     * alpha.
     */
    private void initStatusBar() {
        if (this instanceof Launcher) {
            ImmersionBar.with(this).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        }
    }

    private void initSwipeBack() {
        //以下页面禁止左滑返回
        if (this instanceof MainPage
                || this instanceof Launcher
                || this instanceof LoginPage
                || this instanceof H5Page
                || this instanceof HomeH5Page
                || this instanceof AdressUpdateMapPage
                || this instanceof SignDetailMapPage
                || this instanceof DotBaseInfoPage
                || this instanceof GestureSettingPage
                || this instanceof GestureLoginPage
                || this instanceof ImagePreviewActivity
                || this instanceof PotentialAddOrEditPage
                || this instanceof PotentialTrackHistoryPage) {
            // The instanceof checks also match subclasses of the listed pages.
            setSwipeBackEnable(false);
        } else {
            //直接左滑手势
            setSwipeBackEnable(true);
            getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
            // 200 dp converted to pixels and rounded; at a density of 3.0 this is 600.5, which is
            // truncated to 600 px.
            final int widthPixels = (int) (getResources().getDisplayMetrics().density * 200 + 0.5f);
            getSwipeBackLayout().setEdgeSize(widthPixels);
        }
    }

    @Override
    public BaseActivityPresent newP() {
        return new BaseActivityPresent();
    }

    protected void attachRecyclerView(XRecyclerContentLayout lvList, final BaseQuickAdapter dataAdapter) {
        mXRecyclerContentLayout = lvList;
        // The setLayoutManager hook runs before the adapter is set, so subclasses can install
        // their manager first.
        setLayoutManager(mXRecyclerContentLayout.getRecyclerView());
        mXRecyclerContentLayout.getRecyclerView().setAdapter(dataAdapter);
        mXRecyclerContentLayout.getRecyclerView()
                .setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        // A refresh always restarts from DEFAULT_PAGE_START with pullDown true.
                        loadContinues(Constant.DEFAULT_PAGE_START, false, true);
                    }

                    @Override
                    public void onLoadMore(int page) {
                        // The next page is worked out from the item count, not from the page
                        // argument. Example: with 25 items and a page size of 10, ceil(2.5) = 3
                        // and the request is for page 4.
                        final int count = dataAdapter.getItemCount();
                        final float total = 1.0f * count / Constant.DEFAULT_PAGE_SIZE;
                        final int pageNum = (int) Math.ceil(total) + 1;
                        loadContinues(pageNum, false, false);
                    }
                });
        if (mLoadResultView == null) {
            mLoadResultView = new LoadResultView(context);
            // When the flag is set, the result view gets MATCH_PARENT width and WRAP_CONTENT
            // height.
            if (mLoadResultViewSetFlag) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mLoadResultView.setLayoutParams(params);
            }
        }
        mXRecyclerContentLayout.errorView(mLoadResultView);

        mXRecyclerContentLayout.loadingView(View.inflate(this, R.layout.view_loading_layout, null));
    }

    protected void attachRecyclerView(XRecyclerContentLayout lvList, final BaseQuickAdapter dataAdapter, boolean loadResultViewSetFlag) {
        // The flag has to be stored before the delegation, because the other overload reads it
        // while creating the result view.
        mLoadResultViewSetFlag = loadResultViewSetFlag;
        attachRecyclerView(lvList, dataAdapter);
    }

    // 子类可以选择性地复写此方法来实现列表下拉刷新或加载更多时获取数据
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {

    }

    /**
     * Does nothing by default; subclasses override it to configure the RecyclerView before the
     * adapter is attached.
     */
    protected void setLayoutManager(XRecyclerView recyclerView){
    }

    public void showData(RemoteResponse data) {

    }

    /**
     * A null error is ignored. Type 10000 opens LoginPage and toasts any message. For other types
     * a non-empty message is toasted; otherwise type 0 shows the connect-error tip, type 1 shows
     * the list's error view, type 2 shows the other-error tip, and any other type shows nothing.
     */
    public void showError(NetServerError error) {
        if (error != null) {
            if (error.getType() == 10000) {
                Router.newIntent(context)
                        .to(LoginPage.class)
                        .launch(true);
                String msg = error.getMessage();
                if(StringUtil.isNotEmpty(msg)){
                    ToastUtils.showSingleToast(msg);
                }
            } else {
                String msg = error.getMessage();
                if (StringUtil.isEmpty(msg)) {
                    switch (error.getType()) {
                        case 0:
                            ToastUtils.showSingleToast(Resource.tip(this, R.string.tip_connect_error));
                            break;
                        case 1:
                            // The error view is shown only when a list is attached and has no
                            // header views.
                            if (mXRecyclerContentLayout != null
                                    && mXRecyclerContentLayout.getRecyclerView() != null
                                    && mXRecyclerContentLayout.getRecyclerView().getHeaderCount() == 0) {
                                mXRecyclerContentLayout.showError();
                            }
                            break;
                        case 2:
                            ToastUtils.showSingleToast(Resource.tip(this, R.string.tip_other_error));
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtils.showSingleToast(msg);
                }
            }
        }
    }

    /**
     * Sets pages 1..pagetotal on every call. The default load-more view is installed only on the
     * first call, and only when pagetotal is above 1.
     */
    public void setDefaultHasMoreData(int pagetotal) {
        if (mXRecyclerContentLayout != null && mXRecyclerContentLayout.getRecyclerView() != null) {
            // 设置总页数
            mXRecyclerContentLayout.getRecyclerView().setPage(1, pagetotal);
            // 仅在首次设置且总页数大于1时执行
            if (!mSetPageFlag && pagetotal > 1) {
                // 使用默认显示加载更多的view
                mXRecyclerContentLayout.getRecyclerView().useDefLoadMoreView();
            }
            // The flag is set on the first call whatever pagetotal is, so if that first call has
            // one page, later calls never install the default view.
            mSetPageFlag = true;
        }
    }

    @Override
    public void onTitlePressed() {

    }

    @Override
    public void onTitleLeftTipPressed() {
        // The title bar's left tip closes the page; the other title callbacks do nothing unless a
        // subclass overrides them.
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {

    }

    @Override
    public void onTitleRightImgPressed() {

    }

    @Override
    public LoadingDialog loadingView() {
        return LoadingDialog.instance(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears BaseApp's current-activity reference to this page and releases its ImmersionBar
        // state.
        BaseApp.getInstance().releaseCurrentActivity(this);
        ImmersionBar.with(this).destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards results to UMShareAPI so that share callbacks started from this page can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode ,data);
    }

    /**
     * Light status-bar font with the navigation bar hidden; transparentStatusBar and
     * whiteStatusBar below are the full-screen and white-bar variants.
     */
    protected void launcherStatusBar(){
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    protected void transparentStatusBar(){
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .fullScreen(true)
                .navigationBarColor(R.color.common_color_00000000)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
    }

    protected void whiteStatusBar(){
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.base_status_bar_bg)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.base_status_bar_bg)
                .init();
    }

    @Override
    public boolean useEventBus() {
        // Returning true subscribes this page to the event bus, which onNetErrorEvent needs.
        return true;
    }

    @Subscribe
    public void onNetErrorEvent(NetErrorEvent event) {
        // Stops the refresh spinner after a failed request, so it does not keep spinning.
        if (mXRecyclerContentLayout != null && mXRecyclerContentLayout.getSwipeRefreshLayout() != null) {
            mXRecyclerContentLayout.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
