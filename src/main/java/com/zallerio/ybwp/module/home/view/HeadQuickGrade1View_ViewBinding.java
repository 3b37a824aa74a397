/*
 * Connects eight clickable entries of HeadQuickGrade1View to the view's one onclick method. Each
 * call passes the clicked view, which is the only thing that differs between the calls. No entry
 * is stored on the target; each is kept in a field here only so unbind can take its listener off
 * again. The constructor has to run once the layout's children exist, because a missing id throws.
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
 * Binds the click handlers of HeadQuickGrade1View. unbind clears them and may run only once.
 */
public class HeadQuickGrade1View_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from the constructor until unbind.
   */
  private HeadQuickGrade1View target;

  /**
   * This field and the seven below hold the entries only for unbind.
   */
  private View llHomeCustomerView;

  private View llHomeBankView;

  private View llHomeTeamBuildingView;

  private View llHomeRivalView;

  private View homeAchievementView;

  private View homeSneakView;

  private View homeMarketInfoView;

  private View homeWorkView;

  @UiThread
  public HeadQuickGrade1View_ViewBinding(HeadQuickGrade1View target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public HeadQuickGrade1View_ViewBinding(final HeadQuickGrade1View target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.ll_home_customer, "method 'onclick'");
    llHomeCustomerView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This target is the final constructor parameter, not the field, so the call still reaches
        // the view after unbind clears this.target. Only removing the listener stops it.
        target.onclick(p0);
      }
    });
    // Every further entry repeats the same find, keep and attach steps. Adding an entry needs a
    // field, these three steps and two lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_home_bank, "method 'onclick'");
    llHomeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_team_building, "method 'onclick'");
    llHomeTeamBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.home_achievement, "method 'onclick'");
    homeAchievementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_sneak, "method 'onclick'");
    homeSneakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_market_info, "method 'onclick'");
    homeMarketInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_work, "method 'onclick'");
    homeWorkView = view;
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
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws at the check above, instead of a
    // NullPointerException on the already cleared view fields.
    target = null;

    // Each listener is taken off before its field is cleared; the views themselves stay in the
    // layout.
    llHomeCustomerView.setOnClickListener(null);
    llHomeCustomerView = null;
    llHomeBankView.setOnClickListener(null);
    llHomeBankView = null;
    llHomeTeamBuildingView.setOnClickListener(null);
    llHomeTeamBuildingView = null;
    llHomeRivalView.setOnClickListener(null);
    llHomeRivalView = null;
    homeAchievementView.setOnClickListener(null);
    homeAchievementView = null;
    homeSneakView.setOnClickListener(null);
    homeSneakView = null;
    homeMarketInfoView.setOnClickListener(null);
    homeMarketInfoView = null;
    homeWorkView.setOnClickListener(null);
    homeWorkView = null;
  }
}
