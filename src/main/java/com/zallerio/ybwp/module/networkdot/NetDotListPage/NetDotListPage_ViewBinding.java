/*
 * Binds and releases the title bar view of NetDotListPage. The one-argument constructor searches
 * the activity window's decor view; the two-argument one looks up R.id.title_bar under the given
 * root and fails if that view is missing or of another type. unbind clears the field.
 */
package com.zallerio.ybwp.module.networkdot.NetDotListPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class NetDotListPage_ViewBinding implements Unbinder {
  private NetDotListPage target;

  @UiThread
  public NetDotListPage_ViewBinding(NetDotListPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetDotListPage_ViewBinding(NetDotListPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetDotListPage target = this.target;
    // A second unbind throws instead of passing silently, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
  }
}
