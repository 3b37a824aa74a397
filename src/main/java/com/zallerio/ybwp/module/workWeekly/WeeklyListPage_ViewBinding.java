/*
 * ButterKnife binding for WeeklyListPage: the constructor finds the view with id R.id.title_bar
 * and assigns it to mPTitleBarView, and unbind clears that field and the held target.
 */
package com.zallerio.ybwp.module.workWeekly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class WeeklyListPage_ViewBinding implements Unbinder {
  private WeeklyListPage target;

  @UiThread
  public WeeklyListPage_ViewBinding(WeeklyListPage target) {
    // When no source view is given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeeklyListPage_ViewBinding(WeeklyListPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklyListPage target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
  }
}
