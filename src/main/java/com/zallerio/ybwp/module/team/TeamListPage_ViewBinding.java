/*
 * Looks up TeamListPage's title bar, tab layout and pager under a root view and stores them in the
 * page's fields. No click handler is set, so unbind only nulls those three fields after checking
 * it has not run before.
 */
package com.zallerio.ybwp.module.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.widget.NoScrollViewPager;

/**
 * Binds the fields of TeamListPage. unbind clears them and may run only once.
 */
public class TeamListPage_ViewBinding implements Unbinder {
  private TeamListPage target;

  @UiThread
  public TeamListPage_ViewBinding(TeamListPage target) {
    // With no root given, the search covers the whole window from its decor view, so the page's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamListPage_ViewBinding(TeamListPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    // Lookups run in order, so a missing viewpager id throws after the title bar and tab layout
    // are already assigned.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamListPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind hit the check above.
    this.target = null;

    target.mPTitleBarView = null;
    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
