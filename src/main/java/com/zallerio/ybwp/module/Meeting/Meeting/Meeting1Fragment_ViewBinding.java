/*
 * Binds the fragment's content layout by finding R.id.contentLayout in the inflated view. unbind
 * clears that field again. findRequiredViewAsType throws if the view is not found, so the layout
 * must contain that id.
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;

public class Meeting1Fragment_ViewBinding implements Unbinder {
    private Meeting1Fragment target;

    @UiThread
    public Meeting1Fragment_ViewBinding(Meeting1Fragment target, View source) {
        this.target = target;

        target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Meeting1Fragment target = this.target;
        // target is set to null on the first unbind, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mXRecyclerContentLayout = null;
    }
}
