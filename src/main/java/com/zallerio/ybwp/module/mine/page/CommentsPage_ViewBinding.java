/*
 * Butter Knife binding that looks up the title bar view for a CommentsPage and clears it again on
 * unbind. The one-argument constructor uses the activity's decor view as the search root.
 * findRequiredViewAsType fails if no view with R.id.title_bar of type PTitleBarView is found.
 */
package com.zallerio.ybwp.module.mine.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class CommentsPage_ViewBinding implements Unbinder {
  private CommentsPage target;

  @UiThread
  public CommentsPage_ViewBinding(CommentsPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsPage_ViewBinding(CommentsPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsPage target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
  }
}
