package com.zallerio.ybwp.module.Meeting.MeetingDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

/**
 * Binds the fields of MeetingDetailPage. unbind clears them and may run only once.
 */
public class MeetingDetailPage_ViewBinding implements Unbinder {
  private MeetingDetailPage target;

  @UiThread
  public MeetingDetailPage_ViewBinding(MeetingDetailPage target) {
    // Looks views up in the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingDetailPage_ViewBinding(MeetingDetailPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", PTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailPage target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
