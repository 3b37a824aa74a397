/*
 * Finds the title bar and the list's content layout in the page's view tree, assigns them to the
 * page's fields, and clears those fields again when unbind is called.
 */
package com.zallerio.ybwp.module.Meeting.MeetingList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class MeetingListPage_ViewBinding implements Unbinder {
  private MeetingListPage target;

  @UiThread
  public MeetingListPage_ViewBinding(MeetingListPage target) {
    // Using the window's decor view as the root lets the lookup search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingListPage_ViewBinding(MeetingListPage target, View source) {
    this.target = target;

    // The lookup is required: a missing id or a view of the wrong type fails here, during binding,
    // not later as a null field.
    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingListPage target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerContentLayout = null;
    target.mTitleBar = null;
  }
}
