/*
 * Binds and clears the received-time TextView of TimeHeadView.
 */
package com.zallerio.ybwp.module.mine.page.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class TimeHeadView_ViewBinding implements Unbinder {
  private TimeHeadView target;

  @UiThread
  public TimeHeadView_ViewBinding(TimeHeadView target) {
    // The view is its own search root for the lookup.
    this(target, target);
  }

  @UiThread
  public TimeHeadView_ViewBinding(TimeHeadView target, View source) {
    this.target = target;

    target.mReceivedTime = Utils.findRequiredViewAsType(source, R.id.received_time, "field 'mReceivedTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeHeadView target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceivedTime = null;
  }
}
