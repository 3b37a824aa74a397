/*
 * Finds each view the page uses by id and stores it in the page's matching field, and unbind
 * clears those fields again. The fields it writes must match the page's bound fields by name and
 * type.
 */
package com.zallerio.ybwp.module.achieve.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.widget.Ratingbar.ScaleRatingBar;

public class AchieveInfoPage_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private AchieveInfoPage target;

  @UiThread
  public AchieveInfoPage_ViewBinding(AchieveInfoPage target) {
    // Without an explicit root, views are searched from the window's decor view, so the page's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchieveInfoPage_ViewBinding(AchieveInfoPage target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'mShareView'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAchieveName = Utils.findRequiredViewAsType(source, R.id.achieve_name, "field 'mAchieveName'", TextView.class);
    target.mAchieveRatingBar = Utils.findRequiredViewAsType(source, R.id.achieve_ratingBar, "field 'mAchieveRatingBar'", ScaleRatingBar.class);
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.achieve_prompt, "field 'mPrompt'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.achieve_icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchieveInfoPage target = this.target;
    // Unbinding twice throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the page no longer holds its views after unbinding.
    target.mPTitleBarView = null;
    target.mShareView = null;
    target.mTitle = null;
    target.mAchieveName = null;
    target.mAchieveRatingBar = null;
    target.mPrompt = null;
    target.mIcon = null;
  }
}
