/*
 * Butter Knife binding for MarketListFragment. The constructor looks up R.id.contentLayout in the
 * given view and assigns it to the fragment's field, and fails if the view is missing or has
 * another type. unbind nulls both the field and the target, so a second unbind throws.
 */
package com.zallerio.ybwp.module.MarketInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;

public class MarketListFragment_ViewBinding implements Unbinder {
  private MarketListFragment target;

  @UiThread
  public MarketListFragment_ViewBinding(MarketListFragment target, View source) {
    this.target = target;

    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerContentLayout = null;
  }
}
