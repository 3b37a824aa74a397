/*
 * Binds the title bar and list container of a HistoryNoticePage to its fields and clears them
 * again. The one-argument constructor searches the activity's decor view. Both lookups use
 * findRequiredViewAsType, which fails when an id is missing or has another view type and names the
 * field in its message.
 */
package com.zallerio.ybwp.module.Meeting.HistoryNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class HistoryNoticePage_ViewBinding implements Unbinder {
  private HistoryNoticePage target;

  @UiThread
  public HistoryNoticePage_ViewBinding(HistoryNoticePage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryNoticePage_ViewBinding(HistoryNoticePage target, View source) {
    this.target = target;

    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryNoticePage target = this.target;
    // A second unbind is an error: target is nulled just below, so this check catches a repeated
    // call before any field is cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerContentLayout = null;
    target.mTitleBar = null;
  }
}
