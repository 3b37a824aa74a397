/*
 * Gives a BranchMeetingListPage its list content layout and title bar. Both views are looked up by
 * id, either from the page window's decor view or from a root passed in. unbind sets both fields
 * back to null, so the page no longer keeps those views once it is done with them.
 */
package com.zallerio.ybwp.module.Meeting.BranchMeetingList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

/**
 * Binds the fields of BranchMeetingListPage. unbind clears them and may run only once.
 */
public class BranchMeetingListPage_ViewBinding implements Unbinder {
  private BranchMeetingListPage target;

  @UiThread
  public BranchMeetingListPage_ViewBinding(BranchMeetingListPage target) {
    // Binding against the decor view works only after the page's layout has been set on its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchMeetingListPage_ViewBinding(BranchMeetingListPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchMeetingListPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so calling unbind again fails at the check above.
    this.target = null;

    target.mXRecyclerContentLayout = null;
    target.mTitleBar = null;
  }
}
