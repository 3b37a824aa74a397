/*
 * Binds the title bar and edit view fields of a RivalEditPage to views looked up by id, under
 * either the window's decor view or a given root, and clears them again in unbind. Each lookup
 * throws if the required view is missing or has the wrong type.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalEditPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.RivalInfo.widget.RivalEditView;

public class RivalEditPage_ViewBinding implements Unbinder {
  private RivalEditPage target;

  @UiThread
  public RivalEditPage_ViewBinding(RivalEditPage target) {
    // Uses the decor view as the search root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RivalEditPage_ViewBinding(RivalEditPage target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mRivalEditView = Utils.findRequiredViewAsType(source, R.id.RivalEditView, "field 'mRivalEditView'", RivalEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RivalEditPage target = this.target;
    // Each binding can be unbound once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRivalEditView = null;
  }
}
