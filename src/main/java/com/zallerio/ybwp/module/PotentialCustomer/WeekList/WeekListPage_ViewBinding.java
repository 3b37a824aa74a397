/*
 * Binds a WeekListPage's title bar and schedule view to its fields, and clears them again. The
 * one-argument constructor looks the views up in the activity window's decor view. The
 * two-argument one accepts any root view. unbind nulls both fields so the page no longer holds
 * them.
 */
package com.zallerio.ybwp.module.PotentialCustomer.WeekList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.widget.ScheduleView.ScheduleView;

public class WeekListPage_ViewBinding implements Unbinder {
  private WeekListPage target;

  @UiThread
  public WeekListPage_ViewBinding(WeekListPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekListPage_ViewBinding(WeekListPage target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mScheduleView = Utils.findRequiredViewAsType(source, R.id.ScheduleView, "field 'mScheduleView'", ScheduleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekListPage target = this.target;
    // A second unbind call fails here because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mScheduleView = null;
  }
}
