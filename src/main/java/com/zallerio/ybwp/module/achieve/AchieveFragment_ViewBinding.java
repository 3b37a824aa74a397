/*
 * Binds AchieveFragment's three view fields to the views with matching ids under a root view, and
 * later clears them. The constructor looks up each view with findRequiredViewAsType, which throws
 * if the id is missing or the view has another type, and the field name in its message shows which
 * binding failed.
 */
package com.zallerio.ybwp.module.achieve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.achieve.view.AchieveHeadView;
import com.zallerio.ybwp.module.achieve.view.AchieveTitleView;

public class AchieveFragment_ViewBinding implements Unbinder {
  private AchieveFragment target;

  @UiThread
  public AchieveFragment_ViewBinding(AchieveFragment target, View source) {
    this.target = target;

    target.mXRecycler = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecycler'", XRecyclerContentLayout.class);
    target.mAchieveTitleView = Utils.findRequiredViewAsType(source, R.id.achieve_title_view, "field 'mAchieveTitleView'", AchieveTitleView.class);
    target.mAchieveHeadView = Utils.findRequiredViewAsType(source, R.id.achieve_head_view, "field 'mAchieveHeadView'", AchieveHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchieveFragment target = this.target;
    // unbind works once. target is cleared after the first call, so a second call throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecycler = null;
    target.mAchieveTitleView = null;
    target.mAchieveHeadView = null;
  }
}
