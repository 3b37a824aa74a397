/*
 * Looks up the contentLayout view in the inflated layout and assigns it to mXRecycler when bound.
 * findRequiredViewAsType fails if that id is missing. unbind clears the field and the target
 * reference, and a second unbind throws IllegalStateException.
 */
package com.zallerio.ybwp.module.home.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;

public class BankOutletsFragment_ViewBinding implements Unbinder {
  private BankOutletsFragment target;

  @UiThread
  public BankOutletsFragment_ViewBinding(BankOutletsFragment target, View source) {
    this.target = target;

    target.mXRecycler = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecycler'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankOutletsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecycler = null;
  }
}
