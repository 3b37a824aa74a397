/*
 * Binds the header and the list container of TeamListFragment from a given root view, and sets
 * them back to null on unbind. A second unbind throws IllegalStateException.
 */
package com.zallerio.ybwp.module.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.team.view.TeamHeadView;

public class TeamListFragment_ViewBinding implements Unbinder {
  private TeamListFragment target;

  @UiThread
  public TeamListFragment_ViewBinding(TeamListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout must provide both views with these types.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.team_head, "field 'mHead'", TeamHeadView.class);
    target.mXRecycler = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecycler'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.mXRecycler = null;
  }
}
