/*
 * Binds OrderNoticeFragment's recycler content layout from the given root view by id, and sets the
 * field back to null on unbind. A missing view or a view of another type fails at bind time.
 */
package com.zallerio.ybwp.module.MsgCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;

public class OrderNoticeFragment_ViewBinding implements Unbinder {
  private OrderNoticeFragment target;

  @UiThread
  public OrderNoticeFragment_ViewBinding(OrderNoticeFragment target, View source) {
    this.target = target;

    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNoticeFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerContentLayout = null;
  }
}
