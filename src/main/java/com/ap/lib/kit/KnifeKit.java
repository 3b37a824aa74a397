/*
 * Wraps ButterKnife binding so an Activity, Dialog or View can be passed as a plain Object and an
 * Unbinder comes back. Arguments of any other type, or null, yield Unbinder.EMPTY, which unbind
 * later skips.
 */
package com.ap.lib.kit;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Description: 注入框架   ButterKnife 功能工具类封装
 */
public class KnifeKit {

    /**
     * 注入当前activity  dialog  view ---ButterKnife.bind(Object)
     *
     * @param target activity  dialog  view
     */
    public static Unbinder bind(Object target) {
        // The runtime type picks the ButterKnife overload; null fails every instanceof test and
        // falls through to EMPTY.
        if (target instanceof Activity) {
            return ButterKnife.bind((Activity) target);
        } else if (target instanceof Dialog) {
            return ButterKnife.bind((Dialog) target);
        } else if (target instanceof View) {
            return ButterKnife.bind((View) target);
        }
        return Unbinder.EMPTY;
    }

    /**
     * 注入指定父布局  dialog view----ButterKnife.bind(Object, Activity)
     *
     * @param target activity  dialog  view
     * @param source activity  dialog  view
     */
    public static Unbinder bind(Object target, Object source) {
        // Only the source's type is checked: views are looked up in the source, and the bindings
        // are written into target.
        if (source instanceof Activity) {
            return ButterKnife.bind(target, (Activity) source);
        } else if (source instanceof Dialog) {
            return ButterKnife.bind(target, (Dialog) source);
        } else if (source instanceof View) {
            return ButterKnife.bind(target, (View) source);
        }
        return Unbinder.EMPTY;
    }

    public static void unbind(Unbinder unbinder) {
        // EMPTY is never unbound; a null argument is not guarded and would throw on the call
        // below.
        if (unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

}
