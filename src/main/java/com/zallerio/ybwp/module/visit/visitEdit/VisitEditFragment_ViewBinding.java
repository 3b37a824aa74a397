/*
 * Connects a VisitEditFragment's view fields to views in an inflated layout and releases them
 * later. The constructor finds each field's view by its resource id inside the given root view and
 * casts it to the declared type. unbind nulls the same fields, so the fragment keeps no views
 * after its layout is gone.
 */
package com.zallerio.ybwp.module.visit.visitEdit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.DotBelongsView;
import com.zallerio.ybwp.module.visit.view.DetailRemarksView;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;

public class VisitEditFragment_ViewBinding implements Unbinder {
  private VisitEditFragment target;

  @UiThread
  public VisitEditFragment_ViewBinding(VisitEditFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field, such as 'mDotBelong', when the id is
    // absent from source or the view has another class, so a layout change shows up at bind time.
    target.mDotBelong = Utils.findRequiredViewAsType(source, R.id.view_dot_belong, "field 'mDotBelong'", DotBelongsView.class);
    target.mSeePerson = Utils.findRequiredViewAsType(source, R.id.view_see_person, "field 'mSeePerson'", ShowItemView.class);
    target.mTalk = Utils.findRequiredViewAsType(source, R.id.view_talk, "field 'mTalk'", ShowItemView.class);
    target.mFeedBack = Utils.findRequiredViewAsType(source, R.id.view_feedback, "field 'mFeedBack'", ShowItemView.class);
    target.mValuePremium = Utils.findRequiredViewAsType(source, R.id.view_value_premium, "field 'mValuePremium'", ShowItemView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.viewCompanyName, "field 'mCompanyName'", ShowItemView.class);
    target.mRemarks = Utils.findRequiredViewAsType(source, R.id.view_reamrks, "field 'mRemarks'", DetailRemarksView.class);
    target.mSingBtn = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'mSingBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitEditFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again; every field
    // set in the constructor must also be nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDotBelong = null;
    target.mSeePerson = null;
    target.mTalk = null;
    target.mFeedBack = null;
    target.mValuePremium = null;
    target.mCompanyName = null;
    target.mRemarks = null;
    target.mSingBtn = null;
  }
}
