/*
 * Untitled dialog showing only an indeterminate ProgressBar on a transparent window, not closed by
 * touching outside; show and dismiss are guarded so a call at the wrong moment does nothing.
 */
package com.ap.lib.ui.widget.loadding;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Description : 网络请求时的加载框（一个转圈的进度条）
 */
public class LoadingDialog extends Dialog {

    private final Activity activity;

    private LoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(activity));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog instance(Activity activity) {
        // Each call builds a new dialog, so keep the returned one to dismiss it later.
        return new LoadingDialog(activity);
    }

    @Override
    public void show() {
        // 页面已关闭时不再显示
        if (!activity.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Skipping dismiss when not showing makes repeated dismiss calls harmless.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
