/*
 * Screen-size and view helpers. They convert dp, sp and sizes from a 667dp-tall design into
 * pixels, size dialogs, spread TabLayout tabs, toggle visibility and attach compound drawables to
 * a TextView. Every method is static and keeps no state; SCREEN_WIDTH is read once, when the class
 * loads.
 */
package com.zallerio.ybwp.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Description : 界面工具
 */
public class UiUtils {

    /**
     * getIntForScalY 按此设计稿高度（dp）等比换算
     */
    private static final float DESIGN_HEIGHT = 667f;

    /**
     * 屏幕宽度（像素）
     */
    public static int SCREEN_WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10dp at density 2.75 is
        // 27.5 + 0.5 = 28px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int Dp2Px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the same sp value grows when the
        // system text is set larger.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 设计稿上高 value 的尺寸按屏幕高度换算成像素
     */
    public static int getIntForScalY(Context context, int value) {
        // Scales by screen height instead of density: on a 1334px-tall screen, 100 becomes 100 *
        // 1334 / 667 + 0.5 = 200px.
        return (int) (value * context.getResources().getDisplayMetrics().heightPixels / DESIGN_HEIGHT + 0.5f);
    }

    /**
     * 对话框宽度设为屏幕宽度的 80%，高度随内容
     */
    public static void resetDialogSize(Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog that has no window is left unchanged.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Uses the screen width of the dialog's own context, e.g. 1080px wide gives 864px.
        params.width = (int) (getScreenWidth(dialog.getContext()) * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * 各 tab 平分宽度，左右各留 leftDip / rightDip 的边距，指示线随之变短
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Child 0 of the TabLayout is taken as the strip that holds one view per tab.
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        int left = dip2px(tabs.getContext(), leftDip);
        int right = dip2px(tabs.getContext(), rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Width 0 with weight 1 gives every tab an equal share of the strip, whatever the
            // length of its text.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public static void hideSoftInput(Context context, View view) {
        KeyboardUtils.hideSoftInput(context, view);
    }

    public static void setViewVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setViewGone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * 以下 addDrawableXxx 给 TextView 设置对应方向的图标（其它方向清空），drawable 为 null 时去掉图标
     */
    public static void addDrawableLeft(TextView textView, Drawable drawable) {
        textView.setCompoundDrawables(withBounds(drawable), null, null, null);
    }

    public static void addDrawableTop(TextView textView, Drawable drawable) {
        textView.setCompoundDrawables(null, withBounds(drawable), null, null);
    }

    public static void addDrawableRight(TextView textView, Drawable drawable) {
        textView.setCompoundDrawables(null, null, withBounds(drawable), null);
    }

    /**
     * 底部指示线：没有固有尺寸的 drawable（如 shape）取文字宽、2dp 高
     */
    public static void addDrawableBottom(Context context, TextView textView, Drawable drawable) {
        if (drawable != null) {
            // Falls back to the measured width of the current text, so the text should be set
            // before this call.
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth()
                    : (int) textView.getPaint().measureText(textView.getText().toString());
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : dip2px(context, 2);
            drawable.setBounds(0, 0, width, height);
        }
        textView.setCompoundDrawables(null, null, null, drawable);
    }

    private static Drawable withBounds(Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the minimum size is used; a
            // drawable with no minimum size gets 0x0 bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }
}
