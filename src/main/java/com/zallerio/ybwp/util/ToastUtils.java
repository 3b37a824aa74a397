/*
 * Shows toasts through one shared Toast created on first use with the application context, so a
 * new message replaces the text of the current toast instead of queueing another.
 */
package com.zallerio.ybwp.util;

import android.widget.Toast;

import com.zallerio.ybwp.base.BaseApp;

/**
 * 描述: Toast
 */
public  class ToastUtils {
    private static Toast mToast;

    public static void showSingleToast(int resId) {
        getSingleToast(resId, Toast.LENGTH_SHORT).show();
    }

    public static void showSingleToast(String text) {
        getSingleToast(text, Toast.LENGTH_SHORT).show();
    }

    public static void showSingleLongToast(int resId) {
        getSingleToast(resId, Toast.LENGTH_LONG).show();
    }

    public static void showSingleLongToast(String text) {
        getSingleToast(text, Toast.LENGTH_LONG).show();
    }

    /**
     * Resolves resId to text through the app context's resources, then takes the text path.
     */
    private static Toast getSingleToast(int resId, int duration) {
        String text = BaseApp.getInstance().getContext().getResources().getText(resId).toString();
        return getSingleToast(text, duration);
    }

    private static Toast getSingleToast(String text, int duration) {
        if (mToast == null) {
            // Duration is set only here, at creation; later calls reuse this toast and keep the
            // first call's duration, even from the long variants.
            mToast = Toast.makeText(BaseApp.getInstance().getContext(), null, duration);
            mToast.setText(text);
        } else {
            mToast.setText(text);
        }
        return mToast;
    }

}
