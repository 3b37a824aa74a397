/*
 * Connects MeetingDetailHeadView to its layout. It assigns the three bound fields from views found
 * under the source and sends clicks on the ItemView row to the target's onClick through a
 * debouncing listener. unbind clears the fields and the click listener in one pass and throws if
 * it is run a second time.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.widget.RadioGroupView.RadioGroupView;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;

public class MeetingDetailHeadView_ViewBinding implements Unbinder {
  private MeetingDetailHeadView target;

  private View itemView;

  @UiThread
  public MeetingDetailHeadView_ViewBinding(MeetingDetailHeadView target) {
    this(target, target);
  }

  @UiThread
  public MeetingDetailHeadView_ViewBinding(final MeetingDetailHeadView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field when the id is missing or the view has the
    // wrong type, so layout mistakes show up at bind time.
    target.mMettingType = Utils.findRequiredViewAsType(source, R.id.viewMeetingType, "field 'mMettingType'", RadioGroupView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tvItemValue, "field 'mTime'", TextView.class);
    target.mSubject = Utils.findRequiredViewAsType(source, R.id.viewSubject, "field 'mSubject'", ShowItemView.class);
    view = Utils.findRequiredView(source, R.id.ItemView, "method 'onClick'");
    itemView = view;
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
    // Keeps a local copy because this.target is set to null before the fields are cleared.
    MeetingDetailHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMettingType = null;
    target.mTime = null;
    target.mSubject = null;

    itemView.setOnClickListener(null);
    itemView = null;
  }
}
