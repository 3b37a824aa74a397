package com.zallerio.ybwp.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields and click handler of HeadMeetingView. unbind clears them and may run only once.
 */
public class HeadMeetingView_ViewBinding implements Unbinder {
  private HeadMeetingView target;

  private View targetAchievementMeetingView;

  @UiThread
  public HeadMeetingView_ViewBinding(HeadMeetingView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public HeadMeetingView_ViewBinding(final HeadMeetingView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.target_achievement_meeting, "field 'mMeeting' and method 'onclick'");
    target.mMeeting = Utils.castView(view, R.id.target_achievement_meeting, "field 'mMeeting'", TextView.class);
    targetAchievementMeetingView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadMeetingView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMeeting = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    targetAchievementMeetingView.setOnClickListener(null);
    targetAchievementMeetingView = null;
  }
}
