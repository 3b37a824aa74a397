/*
 * Looks up the page's three annotated views by id, assigns them to its fields, and clears those
 * fields again on unbind.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.SearchView;

public class ScaleOrderListPage_ViewBinding implements Unbinder {
  private ScaleOrderListPage target;

  @UiThread
  public ScaleOrderListPage_ViewBinding(ScaleOrderListPage target) {
    // Uses the window's decor view as the search root, so the page's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaleOrderListPage_ViewBinding(ScaleOrderListPage target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleOrderListPage target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mXRecyclerContentLayout = null;
    target.mSearchView = null;
  }
}
