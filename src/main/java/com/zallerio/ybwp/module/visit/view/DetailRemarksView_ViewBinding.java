/*
 * ButterKnife binder that fills DetailRemarksView's remarks text, remarks field and key views from
 * a root view and nulls them on unbind. The one-argument constructor uses the view itself as the
 * root. A missing id or a wrong view type throws during construction.
 */
package com.zallerio.ybwp.module.visit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class DetailRemarksView_ViewBinding implements Unbinder {
  private DetailRemarksView target;

  @UiThread
  public DetailRemarksView_ViewBinding(DetailRemarksView target) {
    this(target, target);
  }

  @UiThread
  public DetailRemarksView_ViewBinding(DetailRemarksView target, View source) {
    this.target = target;

    target.mRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mRemarks'", TextView.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mKey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailRemarksView target = this.target;
    // The target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemarks = null;
    target.mEtRemarks = null;
    target.mKey = null;
  }
}
