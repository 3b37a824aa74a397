/*
 * Abstract lazy-loading fragment base for an MVP view. When the lazy view is created, it inflates
 * the layout only for a positive layout id and binds views through KnifeKit, then runs bindEvent,
 * injectorComponent and initData in that order. getP and getVDelegate create the presenter and the
 * view delegate on first access, and getP attaches this fragment to the presenter when the
 * presenter has no view. On lazy destroy the presenter is detached, the delegate is destroyed,
 * both references are cleared and the view binding is released. Event bus registration spans
 * onCreate to onDestroy when useEventBus returns true.
 */
package com.ap.lib.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import butterknife.Unbinder;

import com.ap.lib.BaseConfig;
import com.ap.lib.base.mvp.VDelegate;
import com.ap.lib.base.mvp.i.IPresent;
import com.ap.lib.base.mvp.i.IView;
import com.ap.lib.event.BusProvider;
import com.ap.lib.kit.KnifeKit;
import com.ap.lib.ui.view.LazyFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

@SuppressWarnings("unchecked")
public abstract class BaseLazyFragment<P extends IPresent> extends LazyFragment implements IView<P> {

    private Unbinder unBinder;

    private VDelegate vDelegate;

    private P p;

    private RxPermissions rxPermissions;

    /**
     * Subclass hook for injection, called after views and events are bound but before initData, so
     * injected fields are ready when business setup runs.
     */
    protected abstract void injectorComponent();

    //********************************** 生命周期 ********************************************//
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unregister call in onDestroy checks the same useEventBus result, so that method
        // should give the same answer at both points.
        if (useEventBus()){
            BusProvider.getBus().register(this);
        }
    }


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        //绑定视图
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            bindUI(getRealRootView());
        }
        // 初始化事件
        bindEvent();
        // 初始化注入
        injectorComponent();
        // 业务处理
        initData(savedInstanceState);
    }

    @Override
    public void bindUI(View rootView) {
        unBinder = KnifeKit.bind(this, rootView);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        if (getP() != null) {
            getP().detachV();
        }
        getVDelegate().destroy();
        p = null;
        vDelegate = null;
        // unBinder is still null when no layout was set, hence the guard.
        if (unBinder != null) {
            unBinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            BusProvider.getBus().unregister(this);
        }
        super.onDestroy();
    }

    //******************************** 默认不使用Menu ***********************************************//
    @Override
    public int getOptionsMenuId() {
        // Menu.NONE, which is zero, signals that no options menu is used unless a subclass
        // overrides this.
        return Menu.NONE;
    }

    //************************************ 默认不使用EventBus ******************************************//
    @Override
    public boolean useEventBus() {
        return false;
    }

    //****************************************** MVP ***********************************************//
    protected VDelegate getVDelegate() {
        if (vDelegate == null) {
            vDelegate = VDelegate.create(context);
        }
        return vDelegate;
    }

    protected P getP() {
        if (p == null) {
            // newP may return null; the attach step is then skipped and null is returned, and the
            // next call tries newP again.
            p = (P) newP();
        }
        if (p != null) {
            if (!p.hasV()) {
                p.attachV(this);
            }
        }
        return p;
    }

    //********************************** RxPermission *****************************************//
    protected RxPermissions getRxPermissions() {
        // A new instance is built on every call, and its logging is on only when BaseConfig.DEV is
        // true.
        rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(BaseConfig.DEV);
        return rxPermissions;
    }
}
