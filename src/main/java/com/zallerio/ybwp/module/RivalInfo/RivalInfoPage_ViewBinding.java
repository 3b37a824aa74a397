/*
 * Finds the title bar and the list's content layout in RivalInfoPage's window, stores them in the
 * page's fields, and nulls both on unbind. Each lookup fails at once when its id is missing or the
 * view has another type. A second unbind throws because target is already null.
 */
package com.zallerio.ybwp.module.RivalInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class RivalInfoPage_ViewBinding implements Unbinder {
  private RivalInfoPage target;

  @UiThread
  public RivalInfoPage_ViewBinding(RivalInfoPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RivalInfoPage_ViewBinding(RivalInfoPage target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RivalInfoPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mXRecyclerContentLayout = null;
  }
}
