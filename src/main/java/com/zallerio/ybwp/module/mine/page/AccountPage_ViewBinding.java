/*
 * Butter Knife binding that looks up the title bar in the given view and assigns it to
 * AccountPage. The one-argument constructor uses the window's decor view. unbind clears the field
 * and throws if called twice.
 */
package com.zallerio.ybwp.module.mine.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class AccountPage_ViewBinding implements Unbinder {
  private AccountPage target;

  @UiThread
  public AccountPage_ViewBinding(AccountPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountPage_ViewBinding(AccountPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
  }
}
