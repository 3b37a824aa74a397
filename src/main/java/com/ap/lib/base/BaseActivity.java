/*
 * Base screen that wires each Activity into swipe-back, the stack kept by ActivityManager, the
 * optional event bus and view binding, then hands control to the subclass hooks in a fixed order.
 * onCreate builds the swipe-back helper, registers the page, inflates and binds the layout, then
 * calls bindEvent, injectorComponent and initData. onPostCreate finishes the swipe-back setup and
 * plays the open animation, finish plays the close animation, and onDestroy undoes the
 * registrations. Subclasses choose the layout, bus use and animations through the IView hooks and
 * the two animation fields.
 */
package com.ap.lib.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.View;

import butterknife.Unbinder;

import com.ap.lib.BaseConfig;
import com.ap.lib.base.mvp.i.IPresent;
import com.ap.lib.base.mvp.i.IView;
import com.ap.lib.event.BusProvider;
import com.ap.lib.kit.KnifeKit;
import com.ap.lib.manager.ActivityManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

/**
 * Description : Activity 基类（RxLifecycle + 左滑返回）
 *
 *   onCreate 依次：setContentView(getLayoutId())、bindUI、bindEvent、injectorComponent、initData。
 *   mWindowSlideInAni / mWindowSlideOutAni 为本页打开 / 关闭时的窗口动画，子类在 super.onCreate 之后设置。
 */
public abstract class BaseActivity<P extends IPresent> extends RxAppCompatActivity implements IView<P>, SwipeBackActivityBase {

    /**
     * Set to this in onCreate, so it is null before onCreate runs.
     */
    protected Activity context;

    /** 本页打开时的进入动画，0 为不设置 */
    protected int mWindowSlideInAni;
    /** 本页关闭时的退出动画，0 为不设置 */
    protected int mWindowSlideOutAni;

    private Unbinder unBinder;

    private SwipeBackActivityHelper mSwipeBackHelper;

    /**
     * Called after bindEvent and before initData, so initData can rely on whatever it sets up.
     */
    protected abstract void injectorComponent();

    //********************************** 生命周期 ********************************************//
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The helper must exist before onPostCreate and getSwipeBackLayout, which both read it.
        mSwipeBackHelper = new SwipeBackActivityHelper(this);
        mSwipeBackHelper.onActivityCreate();
        ActivityManager.pushActivity(this);
        // Paired with the unregister in onDestroy; useEventBus has to return the same value at
        // both points, or the object stays registered.
        if (useEventBus()) {
            BusProvider.getBus().register(this);
        }
        //绑定视图
        if (getLayoutId() > 0) {
            // A layout id of 0 or less skips setContentView and bindUI, leaving unBinder null,
            // which onDestroy checks.
            setContentView(getLayoutId());
            // The Activity binds against itself, so no root view is needed and null is passed.
            bindUI(null);
        }
        // 初始化事件
        bindEvent();
        // 初始化注入
        injectorComponent();
        // 业务处理
        initData(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSwipeBackHelper.onPostCreate();
        // 子类已在 onCreate 中设置好动画
        if (savedInstanceState == null && mWindowSlideInAni != 0) {
            // savedInstanceState is null only on a fresh open, so a page recreated after rotation
            // or restore does not replay the enter animation; 0 on the exit side means the
            // outgoing window is not animated.
            overridePendingTransition(mWindowSlideInAni, 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the transition applies to this closing; 0 on the enter side
        // leaves the page revealed underneath unanimated.
        if (mWindowSlideOutAni != 0) {
            overridePendingTransition(0, mWindowSlideOutAni);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate: unregister from the bus, release the view binding, then drop
        // the page from the activity stack.
        super.onDestroy();
        if (useEventBus()) {
            BusProvider.getBus().unregister(this);
        }
        if (unBinder != null) {
            KnifeKit.unbind(unBinder);
            // Cleared so the binding cannot be released twice.
            unBinder = null;
        }
        ActivityManager.removeActivity(this);
    }

    @Override
    public void bindUI(View rootView) {
        unBinder = KnifeKit.bind(this);
    }

    @Override
    public void bindEvent() {

    }

    //********************************** 左滑返回 *****************************************//
    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    //******************************** 默认不使用Menu ***********************************************//
    @Override
    public int getOptionsMenuId() {
        return Menu.NONE;
    }

    //************************************ 默认不使用EventBus ******************************************//
    @Override
    public boolean useEventBus() {
        return false;
    }

    //********************************** RxPermission *****************************************//
    protected RxPermissions getRxPermissions() {
        // Each call builds a new RxPermissions bound to this Activity, with logging following
        // BaseConfig.DEV.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(BaseConfig.DEV);
        return rxPermissions;
    }
}
