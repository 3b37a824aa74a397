/*
 * Fluent builder that collects a target Activity class, extras, an optional request code and a
 * transition, then launches from the source Activity. Each Router wraps one Intent, so every put
 * call adds to the same extras until launch.
 */
package com.ap.lib.router;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

/**
 * Description : 页面路由
 *
 *   Router.newIntent(activity).to(XxxPage.class).putString(key, value).requestCode(code).anim(enter, exit).launch(false);
 */
public class Router {

    /**
     * Sentinel for an unset request code or animation.
     */
    private static final int RES_NONE = -1;

    private final Activity from;
    /**
     * Extras build up here and the class is set only in launch, so to can be called in any order.
     */
    private final Intent intent = new Intent();
    private Class<?> to;
    private int requestCode = RES_NONE;
    private int enterAnim = RES_NONE;
    private int exitAnim = RES_NONE;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router putString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putBoolean(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putDouble(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putSerializable(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * 设置后以 startActivityForResult 打开
     */
    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * 本次跳转的进出动画
     */
    public Router anim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    /**
     * 跳转
     *
     * @param finishSource true 跳转后关闭当前页面
     */
    public void launch(boolean finishSource) {
        intent.setClass(from, to);
        // Any negative code, including the default, uses startActivity.
        if (requestCode < 0) {
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, requestCode);
        }
        // Finishing comes after the start call, and the transition is overridden after both, so it
        // applies to this switch.
        if (finishSource) {
            from.finish();
        }
        // Both ids must be set; if either is -1 the default transition is kept.
        if (enterAnim != RES_NONE && exitAnim != RES_NONE) {
            from.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
