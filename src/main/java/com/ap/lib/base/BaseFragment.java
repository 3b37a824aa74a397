/*
 * Base Fragment that binds its inflated layout through ButterKnife and runs the subclass hooks
 * once the view exists. The view binding lives from onCreateView to onDestroyView, while the
 * optional bus registration spans onCreate to onDestroy, so a fragment whose view is destroyed but
 * which is still kept keeps receiving events.
 */
package com.ap.lib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.ap.lib.BaseConfig;
import com.ap.lib.base.mvp.i.IPresent;
import com.ap.lib.base.mvp.i.IView;
import com.ap.lib.event.BusProvider;
import com.ap.lib.kit.KnifeKit;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Description : Fragment 基类
 *
 *   onCreateView 加载 getLayoutId() 并绑定视图；视图创建后依次 bindEvent、injectorComponent、initData。
 */
public abstract class BaseFragment<P extends IPresent> extends RxFragment implements IView<P> {

    /**
     * Set only when the attaching Context is an Activity; null before onAttach.
     */
    protected Activity context;

    private Unbinder unBinder;

    /**
     * Runs after bindEvent and before initData each time a view is created, so it runs again if
     * the view is recreated.
     */
    protected abstract void injectorComponent();

    //********************************** 生命周期 ********************************************//
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than with the view, matching the unregister in onDestroy.
        if (useEventBus()) {
            BusProvider.getBus().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the FragmentManager adds the returned view to
        // the container itself.
        if (getLayoutId() > 0) {
            View rootView = inflater.inflate(getLayoutId(), container, false);
            bindUI(rootView);
            return rootView;
        }
        // Without a positive layout id the default implementation supplies the view and bindUI is
        // skipped.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * bindEvent, injectorComponent and initData run in this order every time a view is created,
     * including after coming back from the back stack, so initData may run more than once per
     * instance.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化事件
        bindEvent();
        // 初始化注入
        injectorComponent();
        // 业务处理
        initData(savedInstanceState);
    }

    @Override
    public void bindUI(View rootView) {
        // Binds against rootView, because a Fragment's views live under its own root rather than
        // the Activity's content.
        unBinder = KnifeKit.bind(this, rootView);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onDestroyView() {
        // The binding is released together with the view; nulling unBinder keeps a later destroy
        // from releasing it twice.
        super.onDestroyView();
        if (unBinder != null) {
            KnifeKit.unbind(unBinder);
            unBinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, closing the registration made in onCreate.
        if (useEventBus()) {
            BusProvider.getBus().unregister(this);
        }
        super.onDestroy();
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
        // A new RxPermissions per call, with logging following BaseConfig.DEV.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(BaseConfig.DEV);
        return rxPermissions;
    }
}
