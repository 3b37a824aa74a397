/*
 * Routes taps on three entry layouts of HeadQuickGrade5View (team building, rival, cooperation) to
 * the view's single onclick handler, which receives the tapped view and has to tell them apart by
 * id. No fields of the target are set; the three views are kept here only so unbind can detach
 * their listeners.
 */
package com.zallerio.ybwp.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the click handlers of HeadQuickGrade5View. unbind clears them and may run only once.
 */
public class HeadQuickGrade5View_ViewBinding implements Unbinder {
  /**
   * Captured by the click callbacks and checked by unbind; null means the binding is already
   * spent.
   */
  private HeadQuickGrade5View target;

  private View llHomeTeamBuildingView;

  private View llHomeRivalView;

  private View llHomeCooperationView;

  @UiThread
  public HeadQuickGrade5View_ViewBinding(HeadQuickGrade5View target) {
    // The view is its own source, so the three ids must belong to its own child layouts.
    this(target, target);
  }

  @UiThread
  public HeadQuickGrade5View_ViewBinding(final HeadQuickGrade5View target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.ll_home_team_building, "method 'onclick'");
    llHomeTeamBuildingView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler is called for every entry; the view passed in is the one tapped.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_rival, "method 'onclick'");
    llHomeRivalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_cooperation, "method 'onclick'");
    llHomeCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No target fields were set here, so there is no local copy to clear; nulling target only
    // marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching drops the callbacks that capture target, and nulling the kept views leaves this
    // binding holding no views.
    llHomeTeamBuildingView.setOnClickListener(null);
    llHomeTeamBuildingView = null;
    llHomeRivalView.setOnClickListener(null);
    llHomeRivalView = null;
    llHomeCooperationView.setOnClickListener(null);
    llHomeCooperationView = null;
  }
}
