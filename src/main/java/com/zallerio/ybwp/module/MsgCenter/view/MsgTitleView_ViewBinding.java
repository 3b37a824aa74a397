/*
 * Connects MsgTitleView's two badge fields to the TextViews with ids tvCountLeft and tvCountRight,
 * and clears them again on unbind. Construction looks up both views and fails if either is absent
 * or is not a TextView.
 */
package com.zallerio.ybwp.module.MsgCenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class MsgTitleView_ViewBinding implements Unbinder {
  private MsgTitleView target;

  @UiThread
  public MsgTitleView_ViewBinding(MsgTitleView target) {
    this(target, target);
  }

  @UiThread
  public MsgTitleView_ViewBinding(MsgTitleView target, View source) {
    this.target = target;

    target.mCountLeft = Utils.findRequiredViewAsType(source, R.id.tvCountLeft, "field 'mCountLeft'", TextView.class);
    target.mCountRight = Utils.findRequiredViewAsType(source, R.id.tvCountRight, "field 'mCountRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgTitleView target = this.target;
    // A second unbind reaches this throw, because the first call set target to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountLeft = null;
    target.mCountRight = null;
  }
}
