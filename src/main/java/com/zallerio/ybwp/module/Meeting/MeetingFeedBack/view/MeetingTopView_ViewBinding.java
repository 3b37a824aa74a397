/*
 * Binds MeetingTopView's time label, subject ShowItemView and three count labels to children of a
 * source view by ID, and unbind releases them. A missing or wrongly typed view throws during
 * binding, and a second unbind throws.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;

public class MeetingTopView_ViewBinding implements Unbinder {

  private MeetingTopView target;

  @UiThread
  public MeetingTopView_ViewBinding(MeetingTopView target) {
    // Searches the top view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public MeetingTopView_ViewBinding(MeetingTopView target, View source) {
    this.target = target;

    target.mMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'mMeetingTime'", TextView.class);
    // viewSubject must be a ShowItemView in the layout, unlike the other four, which are
    // TextViews.
    target.mMeetingTheme = Utils.findRequiredViewAsType(source, R.id.viewSubject, "field 'mMeetingTheme'", ShowItemView.class);
    target.mMeetingOnLine = Utils.findRequiredViewAsType(source, R.id.tv_meeting_on_line, "field 'mMeetingOnLine'", TextView.class);
    target.mMeetingUnderLine = Utils.findRequiredViewAsType(source, R.id.tv_meeting_under_line, "field 'mMeetingUnderLine'", TextView.class);
    target.mMeetingDisable = Utils.findRequiredViewAsType(source, R.id.tv_meeting_disable, "field 'mMeetingDisable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingTopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.mMeetingTime = null;
    target.mMeetingTheme = null;
    target.mMeetingOnLine = null;
    target.mMeetingUnderLine = null;
    target.mMeetingDisable = null;
  }
}
