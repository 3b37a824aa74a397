/*
 * Binds the page's title bar from its layout and clears that field on unbind. The single-argument
 * constructor searches the window's decor view, so the content view must already be set.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class PotCustomMainPage_ViewBinding implements Unbinder {
  private PotCustomMainPage target;

  @UiThread
  public PotCustomMainPage_ViewBinding(PotCustomMainPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PotCustomMainPage_ViewBinding(PotCustomMainPage target, View source) {
    this.target = target;

    // Throws if title_bar is missing or is not a PTitleBarView, naming the field in the message.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PotCustomMainPage target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
  }
}
