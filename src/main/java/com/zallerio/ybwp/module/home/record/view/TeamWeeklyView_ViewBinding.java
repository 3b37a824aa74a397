/*
 * Connects TeamWeeklyView to its layout by finding weekly_viewPager in the source view and storing
 * it in mWeeklyPage. unbind drops that reference again. The one-argument constructor uses the view
 * itself as the source.
 */
package com.zallerio.ybwp.module.home.record.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class TeamWeeklyView_ViewBinding implements Unbinder {
  private TeamWeeklyView target;

  @UiThread
  public TeamWeeklyView_ViewBinding(TeamWeeklyView target) {
    this(target, target);
  }

  @UiThread
  public TeamWeeklyView_ViewBinding(TeamWeeklyView target, View source) {
    this.target = target;

    // Throws if the layout has no weekly_viewPager or if it is not a ViewPager, so a layout change
    // fails at bind time rather than later.
    target.mWeeklyPage = Utils.findRequiredViewAsType(source, R.id.weekly_viewPager, "field 'mWeeklyPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamWeeklyView target = this.target;
    // A binding can be cleared once; a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeeklyPage = null;
  }
}
