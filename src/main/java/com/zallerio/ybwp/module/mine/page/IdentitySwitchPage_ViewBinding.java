/*
 * Binds the title bar and the RadioGroup of IdentitySwitchPage from its view tree, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws, naming the field, if a view is missing or has the wrong type.
 */
package com.zallerio.ybwp.module.mine.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class IdentitySwitchPage_ViewBinding implements Unbinder {
  private IdentitySwitchPage target;

  @UiThread
  public IdentitySwitchPage_ViewBinding(IdentitySwitchPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentitySwitchPage_ViewBinding(IdentitySwitchPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'mContent'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentitySwitchPage target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mContent = null;
  }
}
