/*
 * Binds the title bar view of a ReceivedPage and clears it again on unbind; the one-argument
 * constructor looks the view up in the activity window's decor view.
 */
package com.zallerio.ybwp.module.mine.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class ReceivedPage_ViewBinding implements Unbinder {
  private ReceivedPage target;

  @UiThread
  public ReceivedPage_ViewBinding(ReceivedPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivedPage_ViewBinding(ReceivedPage target, View source) {
    this.target = target;

    // Throws if no view with this id and type is found, so the layout must contain the title bar.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedPage target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
  }
}
