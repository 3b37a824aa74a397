/*
 * Small helper a page creates with its Context to change view visibility and show toasts; destroy
 * drops the Context so the helper no longer holds the page. The other lifecycle methods do
 * nothing.
 */
package com.ap.lib.base.mvp;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ap.lib.base.mvp.i.iDelegate;

/**
 * Description : 页面的通用操作（显示/隐藏 View、吐司）
 */
public class VDelegate implements iDelegate {

    /**
     * Used only by the toast methods; null after destroy.
     */
    private Context context;

    private VDelegate(Context context) {
        this.context = context;
    }

    public static VDelegate create(Context context) {
        return new VDelegate(context);
    }

    @Override
    public void visible(View v) {
        v.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the view's space in the layout, while gone removes it from layout.
     */
    @Override
    public void inVisible(View v) {
        v.setVisibility(View.INVISIBLE);
    }

    @Override
    public void gone(View v) {
        v.setVisibility(View.GONE);
    }

    @Override
    public void toastShort(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toastLong(String str) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        context = null;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}
