/*
 * Binds the label and edit-box fields of an OtherQuestionView by id and clears them again,
 * following ButterKnife's Unbinder contract, so a binding can be cleared only once.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class OtherQuestionView_ViewBinding implements Unbinder {
  private OtherQuestionView target;

  @UiThread
  public OtherQuestionView_ViewBinding(OtherQuestionView target) {
    // The view serves as its own root, so the ids are looked up among its children.
    this(target, target);
  }

  @UiThread
  public OtherQuestionView_ViewBinding(OtherQuestionView target, View source) {
    this.target = target;

    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_item_key, "field 'mTvKey'", TextView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.etOtherQuestion, "field 'etOther'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherQuestionView target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKey = null;
    target.etOther = null;
  }
}
