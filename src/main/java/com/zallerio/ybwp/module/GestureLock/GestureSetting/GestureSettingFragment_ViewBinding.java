/*
 * Connects GestureSettingFragment's four view fields to the views of an inflated layout, and
 * clears them again. The constructor looks up each view by id as a required view of the given
 * type. A missing or wrongly typed view therefore fails at bind time, with the quoted field name
 * in the message. unbind nulls the same four fields.
 */
package com.zallerio.ybwp.module.GestureLock.GestureSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.widget.GestureLockView.GestureLockDisplayView;
import com.zallerio.ybwp.widget.GestureLockView.GestureLockLayout;

public class GestureSettingFragment_ViewBinding implements Unbinder {
    private GestureSettingFragment target;

    @UiThread
    public GestureSettingFragment_ViewBinding(GestureSettingFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
        target.mDisplayView = Utils.findRequiredViewAsType(source, R.id.GestureDiaplayView, "field 'mDisplayView'", GestureLockDisplayView.class);
        target.mGestureTip = Utils.findRequiredViewAsType(source, R.id.tvGestureTip, "field 'mGestureTip'", TextView.class);
        target.mLockSettingView = Utils.findRequiredViewAsType(source, R.id.GestureLockSettingView, "field 'mLockSettingView'", GestureLockLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields makes a second unbind call hit the null check and
        // throw, instead of touching the fragment again. Through @CallSuper, subclasses that
        // override unbind must call this one.
        GestureSettingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBarView = null;
        target.mDisplayView = null;
        target.mGestureTip = null;
        target.mLockSettingView = null;
    }
}
