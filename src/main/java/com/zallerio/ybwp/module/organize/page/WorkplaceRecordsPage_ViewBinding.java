/*
 * Binds and releases the title bar of a WorkplaceRecordsPage. The one-argument constructor
 * searches the window's decor view. The two-argument form finds R.id.title_bar under the given
 * root and stores it in mPTitleBarView, failing if the view is missing or has another type. unbind
 * nulls that field and the target.
 */
package com.zallerio.ybwp.module.organize.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class WorkplaceRecordsPage_ViewBinding implements Unbinder {
  private WorkplaceRecordsPage target;

  @UiThread
  public WorkplaceRecordsPage_ViewBinding(WorkplaceRecordsPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkplaceRecordsPage_ViewBinding(WorkplaceRecordsPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkplaceRecordsPage target = this.target;
    // Target is null after the first unbind, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
  }
}
