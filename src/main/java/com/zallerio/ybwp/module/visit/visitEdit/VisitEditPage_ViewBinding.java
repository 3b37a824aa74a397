/*
 * Binds the title bar field of a VisitEditPage and clears it again on unbind. The one-argument
 * constructor uses the activity's decor view as the root, so the lookup covers the whole window. A
 * second unbind throws.
 */
package com.zallerio.ybwp.module.visit.visitEdit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class VisitEditPage_ViewBinding implements Unbinder {
  private VisitEditPage target;

  @UiThread
  public VisitEditPage_ViewBinding(VisitEditPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitEditPage_ViewBinding(VisitEditPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitEditPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
  }
}
