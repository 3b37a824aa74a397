/*
 * ButterKnife binder that fills DetailFeedbackView's six annotated view fields from a root view
 * and nulls them on unbind. The one-argument constructor uses the view itself as the root.
 * findRequiredViewAsType throws an exception naming the field if an id is missing or its view has
 * another type.
 */
package com.zallerio.ybwp.module.visit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class DetailFeedbackView_ViewBinding implements Unbinder {
  private DetailFeedbackView target;

  @UiThread
  public DetailFeedbackView_ViewBinding(DetailFeedbackView target) {
    this(target, target);
  }

  @UiThread
  public DetailFeedbackView_ViewBinding(DetailFeedbackView target, View source) {
    this.target = target;

    target.mKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mKey'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValue'", TextView.class);
    target.mInputValue = Utils.findRequiredViewAsType(source, R.id.tv_input_value, "field 'mInputValue'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mLLFeedBack = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'mLLFeedBack'", LinearLayout.class);
    // All six lookups run in the constructor, so every field is set before any setter of the view
    // can use it.
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFeedbackView target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKey = null;
    target.mValue = null;
    target.mInputValue = null;
    target.mEtInput = null;
    target.mLLFeedBack = null;
    target.mRlItem = null;
  }
}
