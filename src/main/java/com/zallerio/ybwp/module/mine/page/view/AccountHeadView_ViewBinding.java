/*
 * Binds the nine TextViews of AccountHeadView by id, and clears them on unbind.
 */
package com.zallerio.ybwp.module.mine.page.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class AccountHeadView_ViewBinding implements Unbinder {
  private AccountHeadView target;

  @UiThread
  public AccountHeadView_ViewBinding(AccountHeadView target) {
    // The view itself is used as the search root, so the ids must be inside its own inflated
    // layout.
    this(target, target);
  }

  @UiThread
  public AccountHeadView_ViewBinding(AccountHeadView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is not a TextView, and the quoted field name goes
    // into the message.
    target.mLowText = Utils.findRequiredViewAsType(source, R.id.account_performance_ratio_low_text, "field 'mLowText'", TextView.class);
    target.mLowBg = Utils.findRequiredViewAsType(source, R.id.account_performance_ratio_low_bg, "field 'mLowBg'", TextView.class);
    target.mMiddleText = Utils.findRequiredViewAsType(source, R.id.account_performance_ratio_middle_text, "field 'mMiddleText'", TextView.class);
    target.mMiddleBg = Utils.findRequiredViewAsType(source, R.id.account_performance_ratio_middle_bg, "field 'mMiddleBg'", TextView.class);
    target.mHighText = Utils.findRequiredViewAsType(source, R.id.account_performance_ratio_high_text, "field 'mHighText'", TextView.class);
    target.mHighBg = Utils.findRequiredViewAsType(source, R.id.account_performance_ratio_high_bg, "field 'mHighBg'", TextView.class);
    target.mNumProgress = Utils.findRequiredViewAsType(source, R.id.account_cumulative_num_progress, "field 'mNumProgress'", TextView.class);
    target.mPremiumProgress = Utils.findRequiredViewAsType(source, R.id.account_cumulative_premium_progress, "field 'mPremiumProgress'", TextView.class);
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.account_cumulative_prompt, "field 'mPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountHeadView target = this.target;
    // Throws on a second unbind, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are cleared, so any refreshData call after this point would hit null views.
    target.mLowText = null;
    target.mLowBg = null;
    target.mMiddleText = null;
    target.mMiddleBg = null;
    target.mHighText = null;
    target.mHighBg = null;
    target.mNumProgress = null;
    target.mPremiumProgress = null;
    target.mPrompt = null;
  }
}
