/*
 * Connects GestureVerifyFragment's three view fields to the views of an inflated layout by id and
 * type, and clears them on unbind. Each lookup is a required one, so a missing or wrongly typed
 * view fails at bind time with the field named in the message.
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
import com.zallerio.ybwp.widget.GestureLockView.GestureLockLayout;

public class GestureVerifyFragment_ViewBinding implements Unbinder {
    private GestureVerifyFragment target;

    @UiThread
    public GestureVerifyFragment_ViewBinding(GestureVerifyFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
        target.mLockView = Utils.findRequiredViewAsType(source, R.id.GestureLockVerifyView, "field 'mLockView'", GestureLockLayout.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tvPwdTip, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes a repeated unbind throw at the check below, instead of
        // clearing a fragment that was already released. @CallSuper obliges subclasses that
        // override unbind to call this one.
        GestureVerifyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBarView = null;
        target.mLockView = null;
        target.mTextView = null;
    }
}
