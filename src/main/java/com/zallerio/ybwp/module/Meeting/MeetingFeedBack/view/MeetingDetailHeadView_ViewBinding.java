/*
 * Binds the five view fields of MeetingDetailHeadView to children of a source view by ID, and
 * clears them again on unbind. The constructor assigns each lookup straight into the header's
 * package-level fields, so those fields cannot be private. After unbind, this binding cannot be
 * used again.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class MeetingDetailHeadView_ViewBinding implements Unbinder {

  private MeetingDetailHeadView target;

  @UiThread
  public MeetingDetailHeadView_ViewBinding(MeetingDetailHeadView target) {
    this(target, target);
  }

  @UiThread
  public MeetingDetailHeadView_ViewBinding(MeetingDetailHeadView target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredViewAsType(source, R.id.veiw_meeting_top, "field 'mTopView'", MeetingTopView.class);
    target.mCustomerSituation = Utils.findRequiredViewAsType(source, R.id.view_customer_situation, "field 'mCustomerSituation'", MeetingItemView.class);
    target.mSituationReply = Utils.findRequiredViewAsType(source, R.id.view_situation_reply, "field 'mSituationReply'", MeetingItemView.class);
    target.mTorrowPlan = Utils.findRequiredViewAsType(source, R.id.view_torrow_plan, "field 'mTorrowPlan'", MeetingItemView.class);
    target.mPromptView = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mPromptView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailHeadView target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mCustomerSituation = null;
    target.mSituationReply = null;
    target.mTorrowPlan = null;
    target.mPromptView = null;
  }
}
