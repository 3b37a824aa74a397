package com.ap.lib.base.mvp.i;

import android.os.Bundle;
import android.view.View;

import com.ap.lib.ui.widget.loadding.LoadingDialog;

/**
 * Screen side of the MVP pair, typed by its presenter. BaseLazyFragment calls bindUI, bindEvent
 * and then initData, and skips layout binding when getLayoutId is not positive.
 */
public interface IView<P> {

    /**
     * 获取 R.layout.xxx 中Layout的ID
     *
     * @return layoutResId
     */
    int getLayoutId();

    /**
     * 初始化UI
     *
     * @param rootView rootView
     */
    void bindUI(View rootView);

    /**
     * 是否使用EventBus
     *
     * @return true 是
     */
    boolean useEventBus();

    /**
     * 获取菜单的ID
     *
     * @return menuId
     */
    int getOptionsMenuId();

    /**
     * 创建presenter
     *
     * @return P
     */
    P newP();

    /**
     * 绑定事件
     */
    void bindEvent();

    /**
     * 业务处理
     *
     * @param savedInstanceState savedInstanceState
     */
    void initData(Bundle savedInstanceState);

    /**
     * loading
     *
     * @return LoadingDialog
     */
    LoadingDialog loadingView();

}
