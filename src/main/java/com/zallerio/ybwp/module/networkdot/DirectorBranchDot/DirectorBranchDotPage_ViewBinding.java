/*
 * Binds DirectorBranchDotPage's three view fields to views looked up by id under a root view, and
 * clears them again on unbind. The object holds the page until unbind, after which another unbind
 * call throws.
 */
package com.zallerio.ybwp.module.networkdot.DirectorBranchDot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.SearchView;

public class DirectorBranchDotPage_ViewBinding implements Unbinder {
    private DirectorBranchDotPage target;

    @UiThread
    public DirectorBranchDotPage_ViewBinding(DirectorBranchDotPage target) {
        // When no root is given, the window's decor view is used, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DirectorBranchDotPage_ViewBinding(DirectorBranchDotPage target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has another type.
        // It does not leave the field null.
        target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", PTitleBarView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DirectorBranchDotPage target = this.target;
        // A cleared target marks the binding as already unbound, so a second unbind throws
        // IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mXRecyclerContentLayout = null;
            target.mTitleBar = null;
            target.mSearchView = null;
        }
    }
}
