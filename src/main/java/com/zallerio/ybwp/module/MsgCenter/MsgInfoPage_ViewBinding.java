/*
 * Binds MsgInfoPage's title bar and content TextView by id, searching the window's decor view when
 * no root is passed. unbind nulls both fields and the stored target.
 */
package com.zallerio.ybwp.module.MsgCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class MsgInfoPage_ViewBinding implements Unbinder {
  private MsgInfoPage target;

  @UiThread
  public MsgInfoPage_ViewBinding(MsgInfoPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgInfoPage_ViewBinding(MsgInfoPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    // Each lookup throws if the id is absent or the view has the wrong type.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgInfoPage target = this.target;
    // Once target is cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mContent = null;
  }
}
