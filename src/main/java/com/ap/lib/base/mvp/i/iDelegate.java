package com.ap.lib.base.mvp.i;

import android.view.View;

/**
 * Visibility and toast helpers, plus start, stop, resume, pause and destroy hooks that follow the
 * owner's lifecycle.
 */
public interface iDelegate {

    /***
     * 设置View为VISIBLE
     * @param v
     */
    void visible(View v);

    /**
     * 设置View为INVISIBLE
     *
     * @param v
     */
    void inVisible(View v);

    /**
     * 设置View为GONE
     *
     * @param v
     */
    void gone(View v);

    /***
     * toast短吐司
     * @param str
     */
    void toastShort(String str);

    /***
     * toast长吐司
     * @param str
     */
    void toastLong(String str);

    /**
     * 开始
     */
    void start();

    /**
     * 停止
     */
    void stop();


    /**
     * 销毁
     */
    void destroy();

    /**
     * onResume
     */
    void resume();

    /**
     * onPause
     */
    void pause();


}
