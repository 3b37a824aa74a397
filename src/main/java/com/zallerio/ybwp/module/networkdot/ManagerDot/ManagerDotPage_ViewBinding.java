/*
 * Binds the title bar, search view and name label of a ManagerDotPage to its views by id and
 * clears them again. The one-argument constructor searches the window's decor view; the other
 * takes the root view to search.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.SearchView;

public class ManagerDotPage_ViewBinding implements Unbinder {
  private ManagerDotPage target;

  @UiThread
  public ManagerDotPage_ViewBinding(ManagerDotPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerDotPage_ViewBinding(ManagerDotPage target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is of another type, and
    // names the field in the message.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.mDotName = Utils.findRequiredViewAsType(source, R.id.tv_dot_name, "field 'mDotName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerDotPage target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The page's view fields are nulled so they stop referring to the views after unbinding.
    target.mPTitleBarView = null;
    target.mSearchView = null;
    target.mDotName = null;
  }
}
