/*
 * Binds only the title bar of MenorandumPage with ButterKnife; the calendar views are found in
 * initView instead. The one-argument constructor searches the window's decor view, and unbind
 * clears the field and fails if it is called twice.
 */
package com.zallerio.ybwp.module.Memorandum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class MenorandumPage_ViewBinding implements Unbinder {
  private MenorandumPage target;

  @UiThread
  public MenorandumPage_ViewBinding(MenorandumPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenorandumPage_ViewBinding(MenorandumPage target, View source) {
    this.target = target;

    // Throws if title_bar is missing or is not a PTitleBarView.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenorandumPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
  }
}
