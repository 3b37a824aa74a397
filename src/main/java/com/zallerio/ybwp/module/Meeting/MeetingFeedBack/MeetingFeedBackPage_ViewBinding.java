/*
 * Looks up the title bar and list container in the activity's decor view and assigns them to the
 * page's fields. It fails if either view is missing or has the wrong type. unbind clears both
 * fields.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class MeetingFeedBackPage_ViewBinding implements Unbinder {
  private MeetingFeedBackPage target;

  @UiThread
  public MeetingFeedBackPage_ViewBinding(MeetingFeedBackPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingFeedBackPage_ViewBinding(MeetingFeedBackPage target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingFeedBackPage target = this.target;
    // A second unbind throws, because the target is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mXRecyclerContentLayout = null;
  }
}
