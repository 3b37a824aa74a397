/*
 * Finds the recycler content layout and title bar of a DailyListPage by id, assigns them to its
 * fields, and nulls them again on unbind, which may run only once.
 */
package com.zallerio.ybwp.module.PotentialCustomer.WeekList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class DailyListPage_ViewBinding implements Unbinder {
  private DailyListPage target;

  @UiThread
  public DailyListPage_ViewBinding(DailyListPage target) {
    // For an activity the search root is the window's decor view, which holds the whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyListPage_ViewBinding(DailyListPage target, View source) {
    this.target = target;

    // The lookup fails at once, naming the field, if the id is missing or the view has a different
    // type.
    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyListPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerContentLayout = null;
    target.mTitleBarView = null;
  }
}
