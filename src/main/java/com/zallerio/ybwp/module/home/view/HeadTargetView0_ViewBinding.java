/*
 * Binds HeadTargetView0. Four TextViews, the premium and achievement figures and their ranks, are
 * set on the target and are also clickable. A fifth clickable area,
 * target_achievement_performance, is kept only here. All five clicks go to target.onclick with the
 * clicked view. unbind first clears the four target fields, then takes the five listeners off.
 */
package com.zallerio.ybwp.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields and click handlers of HeadTargetView0. unbind clears them and may run only once.
 */
public class HeadTargetView0_ViewBinding implements Unbinder {
  private HeadTargetView0 target;

  /**
   * Holds the same object as target.mPremium, so the listener can still be removed after unbind
   * has nulled the target's field.
   */
  private View premiumView;

  private View premiumRankView;

  private View achievementView;

  private View achievementRankView;

  private View targetAchievementPerformanceView;

  @UiThread
  public HeadTargetView0_ViewBinding(HeadTargetView0 target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public HeadTargetView0_ViewBinding(final HeadTargetView0 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.premium, "field 'mPremium' and method 'onclick'");
    // castView throws if the found view is not a TextView; the one object then serves as both the
    // field and the click source.
    target.mPremium = Utils.castView(view, R.id.premium, "field 'mPremium'", TextView.class);
    premiumView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the captured constructor parameter, which unbind does not clear.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.premium_rank, "field 'mPremiumRank' and method 'onclick'");
    target.mPremiumRank = Utils.castView(view, R.id.premium_rank, "field 'mPremiumRank'", TextView.class);
    premiumRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.achievement, "field 'mAchievement' and method 'onclick'");
    target.mAchievement = Utils.castView(view, R.id.achievement, "field 'mAchievement'", TextView.class);
    achievementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.achievement_rank, "field 'mAchievementRank' and method 'onclick'");
    target.mAchievementRank = Utils.castView(view, R.id.achievement_rank, "field 'mAchievementRank'", TextView.class);
    achievementRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Click only: the target has no field for this view, so unbind has nothing to null on the
    // target for it.
    view = Utils.findRequiredView(source, R.id.target_achievement_performance, "method 'onclick'");
    targetAchievementPerformanceView = view;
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
    // The local copy keeps the target reachable for clearing its fields after this.target is
    // nulled.
    HeadTargetView0 target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clears, so a repeat unbind stops at the check above.
    this.target = null;

    target.mPremium = null;
    target.mPremiumRank = null;
    target.mAchievement = null;
    target.mAchievementRank = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    premiumView.setOnClickListener(null);
    premiumView = null;
    premiumRankView.setOnClickListener(null);
    premiumRankView = null;
    achievementView.setOnClickListener(null);
    achievementView = null;
    achievementRankView.setOnClickListener(null);
    achievementRankView = null;
    targetAchievementPerformanceView.setOnClickListener(null);
    targetAchievementPerformanceView = null;
  }
}
