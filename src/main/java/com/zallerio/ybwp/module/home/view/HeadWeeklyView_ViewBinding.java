/*
 * Binds the month label and the card pager of a HeadWeeklyView to its fields. unbind clears both
 * fields exactly once and throws IllegalStateException on a second call.
 */
package com.zallerio.ybwp.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.widget.ViewPagerForScrollView;

public class HeadWeeklyView_ViewBinding implements Unbinder {
  private HeadWeeklyView target;

  @UiThread
  public HeadWeeklyView_ViewBinding(HeadWeeklyView target) {
    // Searches for the ids under the target view itself.
    this(target, target);
  }

  @UiThread
  public HeadWeeklyView_ViewBinding(HeadWeeklyView target, View source) {
    this.target = target;

    // Fails with an exception naming the field if either id is missing under source or has the
    // wrong type.
    target.mWeeklyMonth = Utils.findRequiredViewAsType(source, R.id.weekly_management_month, "field 'mWeeklyMonth'", TextView.class);
    target.mWeeklyPage = Utils.findRequiredViewAsType(source, R.id.weekly_viewPager, "field 'mWeeklyPage'", ViewPagerForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadWeeklyView target = this.target;
    // The null target left by an earlier unbind is what makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeeklyMonth = null;
    target.mWeeklyPage = null;
  }
}
