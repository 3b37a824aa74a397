/*
 * Binds MeetingItemView's title and content fields to children of a source view by ID. Unbind
 * nulls them, and a second unbind call throws.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class MeetingItemView_ViewBinding implements Unbinder {

  private MeetingItemView target;

  @UiThread
  public MeetingItemView_ViewBinding(MeetingItemView target) {
    this(target, target);
  }

  @UiThread
  public MeetingItemView_ViewBinding(MeetingItemView target, View source) {
    this.target = target;

    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TextView.class);
    // Throws if view_content is missing or is not an EditText.
    target.mViewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mViewContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingItemView target = this.target;
    // A second call throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTitle = null;
    target.mViewContent = null;
  }
}
