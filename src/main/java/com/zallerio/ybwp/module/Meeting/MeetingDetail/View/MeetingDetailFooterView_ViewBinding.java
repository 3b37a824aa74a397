/*
 * Connects MeetingDetailFooterView to its layout. The constructor finds the tvSubmit view and
 * routes its clicks to the target's onClick through a debouncing listener, and unbind undoes that.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class MeetingDetailFooterView_ViewBinding implements Unbinder {
  private MeetingDetailFooterView target;

  private View submitView;

  @UiThread
  public MeetingDetailFooterView_ViewBinding(MeetingDetailFooterView target) {
    // Uses the view itself as the root to search for tvSubmit.
    this(target, target);
  }

  @UiThread
  public MeetingDetailFooterView_ViewBinding(final MeetingDetailFooterView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    submitView = view;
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
    // A second unbind throws because target is already null. Clearing the click listener releases
    // the reference that the anonymous listener holds to the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
