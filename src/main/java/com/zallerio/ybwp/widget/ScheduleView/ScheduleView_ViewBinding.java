package com.zallerio.ybwp.widget.ScheduleView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleLayout;

/**
 * Binds the fields and click handlers of ScheduleView. unbind clears them and may run only once.
 */
public class ScheduleView_ViewBinding implements Unbinder {
  private ScheduleView target;

  private View leftAllowView;

  private View rightAllowView;

  @UiThread
  public ScheduleView_ViewBinding(ScheduleView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public ScheduleView_ViewBinding(final ScheduleView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mScheduleLayout = Utils.findRequiredViewAsType(source, R.id.slSchedule, "field 'mScheduleLayout'", ScheduleLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_allow, "method 'onClick'");
    leftAllowView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_allow, "method 'onClick'");
    rightAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScheduleLayout = null;
    target.mTitle = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    leftAllowView.setOnClickListener(null);
    leftAllowView = null;
    rightAllowView.setOnClickListener(null);
    rightAllowView = null;
  }
}
