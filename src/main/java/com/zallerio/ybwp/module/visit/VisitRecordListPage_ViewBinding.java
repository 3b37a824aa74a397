/*
 * Butter Knife binding for VisitRecordListPage. It looks up the content layout and the title bar
 * by id and fails if either is missing or of the wrong type. unbind clears both fields and may run
 * only once.
 */
package com.zallerio.ybwp.module.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class VisitRecordListPage_ViewBinding implements Unbinder {
  private VisitRecordListPage target;

  @UiThread
  public VisitRecordListPage_ViewBinding(VisitRecordListPage target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitRecordListPage_ViewBinding(VisitRecordListPage target, View source) {
    this.target = target;

    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitRecordListPage target = this.target;
    // A second unbind throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerContentLayout = null;
    target.mTitleBar = null;
  }
}
