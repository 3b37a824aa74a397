/*
 * Defers building a Fragment's real layout until it is visible to the user. onCreateView returns
 * an empty FrameLayout and creates the content at once only if already visible; otherwise
 * setUserVisibleHint does it later. lazyCreated guards each view lifetime, so onCreateViewLazy and
 * onDestroyLazy run once per view and in pairs.
 */
package com.ap.lib.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Description : 懒加载 Fragment
 *
 *   onCreateView 只返回一个空的 FrameLayout；Fragment 对用户可见时（getUserVisibleHint 为 true，
 *   不在 ViewPager 中的 Fragment 默认即可见）才调用 {@link #onCreateViewLazy(Bundle)}，
 *   子类在其中 {@link #setContentView(int)}。视图销毁时调用 {@link #onDestroyLazy()}。
 */
public class LazyFragment extends RxFragment {

    protected Activity context;

    private LayoutInflater layoutInflater;
    private FrameLayout rootView;
    private View realRootView;
    /**
     * Kept from onCreateView so the deferred onCreateViewLazy receives the same bundle.
     */
    private Bundle savedInstanceState;
    /**
     * True from createLazy until onDestroyView.
     */
    private boolean lazyCreated;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        this.savedInstanceState = savedInstanceState;
        rootView = new FrameLayout(inflater.getContext());
        if (getUserVisibleHint()) {
            createLazy();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // rootView is null before onCreateView and after onDestroyView, so a hint arriving then is
        // only recorded and onCreateView checks it again.
        if (isVisibleToUser && rootView != null && !lazyCreated) {
            createLazy();
        }
    }

    private void createLazy() {
        lazyCreated = true;
        onCreateViewLazy(savedInstanceState);
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    /**
     * Needs the inflater and container stored by onCreateView, as inside onCreateViewLazy.
     * Inflating against rootView without attaching gives the layout FrameLayout params, and
     * removeAllViews lets a second call replace the content.
     */
    protected void setContentView(int layoutResID) {
        realRootView = layoutInflater.inflate(layoutResID, rootView, false);
        rootView.removeAllViews();
        rootView.addView(realRootView);
    }

    /**
     * setContentView 加载的布局
     */
    public View getRealRootView() {
        return realRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so a recreated view goes through lazy creation again; onDestroyLazy runs only if
        // onCreateViewLazy did.
        if (lazyCreated) {
            lazyCreated = false;
            onDestroyLazy();
        }
        rootView = null;
        realRootView = null;
    }

    protected void onDestroyLazy() {
    }
}
