package com.zallerio.ybwp.module.team.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields and click handlers of TeamHeadView. unbind clears them and may run only once.
 */
public class TeamHeadView_ViewBinding implements Unbinder {
  private TeamHeadView target;

  private View teamTabPremiumBtnView;

  private View teamTabRateBtnView;

  @UiThread
  public TeamHeadView_ViewBinding(TeamHeadView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public TeamHeadView_ViewBinding(final TeamHeadView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mPremium = Utils.findRequiredViewAsType(source, R.id.team_tab_premium_img, "field 'mPremium'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.team_tab_rate_img, "field 'mRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_tab_premium_btn, "method 'onclick'");
    teamTabPremiumBtnView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_tab_rate_btn, "method 'onclick'");
    teamTabRateBtnView = view;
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
    TeamHeadView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPremium = null;
    target.mRate = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    teamTabPremiumBtnView.setOnClickListener(null);
    teamTabPremiumBtnView = null;
    teamTabRateBtnView.setOnClickListener(null);
    teamTabRateBtnView = null;
  }
}
