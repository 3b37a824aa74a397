/*
 * Click listener that forwards a click only when at least MIN_CLICK_DELAY_TIME ms have passed
 * since the last forwarded one.
 */
package com.ap.lib.ui.widget;

import android.view.View;

/**
 * Description : 防止重复点击：距上次有效点击不足 {@link #MIN_CLICK_DELAY_TIME} 毫秒的点击被忽略。
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 500;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Ignored clicks do not move lastClickTime, and its start value of 0 lets the first click
        // through; clicks at 1000, 1300 and 1500 ms forward the first and third.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
