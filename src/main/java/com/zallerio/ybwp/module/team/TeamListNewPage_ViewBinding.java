/*
 * Binds the title bar of TeamListNewPage and clears it on unbind. The one-argument constructor
 * searches the window's decor view, so the content view must already hold R.id.title_bar or the
 * lookup throws.
 */
package com.zallerio.ybwp.module.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class TeamListNewPage_ViewBinding implements Unbinder {
  private TeamListNewPage target;

  @UiThread
  public TeamListNewPage_ViewBinding(TeamListNewPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamListNewPage_ViewBinding(TeamListNewPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamListNewPage target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
  }
}
