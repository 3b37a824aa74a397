/*
 * Wires TeamRecordPage's title bar and weekly header to their views by ID, with no click handlers.
 * findRequiredViewAsType throws when an ID is missing or has the wrong type. The one-argument
 * constructor searches the window's decor view. unbind clears both fields.
 */
package com.zallerio.ybwp.module.home.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.record.view.TeamWeeklyView;

public class TeamRecordPage_ViewBinding implements Unbinder {
  private TeamRecordPage target;

  @UiThread
  public TeamRecordPage_ViewBinding(TeamRecordPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamRecordPage_ViewBinding(TeamRecordPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mTeamWeeklyView = Utils.findRequiredViewAsType(source, R.id.team_head, "field 'mTeamWeeklyView'", TeamWeeklyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRecordPage target = this.target;
    // unbind works only once: target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mTeamWeeklyView = null;
  }
}
