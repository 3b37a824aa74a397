/*
 * Connects a MeetingSubmitView to its tvSubmit child. The constructor finds that view and forwards
 * each click to the target's onClick, and unbind detaches the listener and drops both references.
 * Binding must happen before unbind, and unbind works only once.
 */
package com.zallerio.ybwp.module.Meeting.Meeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class MeetingSubmitView_ViewBinding implements Unbinder {
  private MeetingSubmitView target;

  private View tvSubmitView;

  @UiThread
  public MeetingSubmitView_ViewBinding(MeetingSubmitView target) {
    // Uses the target itself as the root, so tvSubmit is looked up inside the MeetingSubmitView.
    this(target, target);
  }

  @UiThread
  public MeetingSubmitView_ViewBinding(final MeetingSubmitView target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the string only names the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap reaches onClick once.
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
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
