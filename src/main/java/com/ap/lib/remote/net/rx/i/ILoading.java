package com.ap.lib.remote.net.rx.i;

/**
 *  Description : 给页面subscribeAfter提供
 */
public interface ILoading {

    /**
     * 显示ProgressDialog
     */
    public void showLadingDialog();

    /**
     * 隐藏ProgressDialog
     */
    public void hideLadingDialog();

}
