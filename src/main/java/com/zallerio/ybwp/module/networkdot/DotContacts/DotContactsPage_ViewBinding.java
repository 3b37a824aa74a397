/*
 * ButterKnife binding for DotContactsPage. The constructor looks up each annotated view in the
 * given root and assigns it to the page, then loads the position string array from the root's
 * resources. unbind releases the view references and detaches the binding.
 */
package com.zallerio.ybwp.module.networkdot.DotContacts;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view.OtherQuestionView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonItemView;

public class DotContactsPage_ViewBinding implements Unbinder {
  private DotContactsPage target;

  @UiThread
  public DotContactsPage_ViewBinding(DotContactsPage target) {
    // The single-argument form binds against the activity's decor view, so the layout must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DotContactsPage_ViewBinding(DotContactsPage target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent or has another type, ButterKnife throws with the
    // quoted field name in the message.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'mName'", CommonItemView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.view_sex, "field 'mSex'", CommonItemView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.view_position, "field 'mPosition'", CommonItemView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.view_birthday, "field 'mBirthday'", CommonItemView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.view_phone, "field 'mPhone'", CommonItemView.class);
    target.mOtherQuestion = Utils.findRequiredViewAsType(source, R.id.view_otherQuestion, "field 'mOtherQuestion'", OtherQuestionView.class);

    Context context = source.getContext();
    // The array comes from the source view's context, not from the activity, and unbind does not
    // clear it.
    target.mBankPositionList = context.getResources().getStringArray(R.array.dot_bank_position);
  }

  @Override
  @CallSuper
  public void unbind() {
    DotContactsPage target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mName = null;
    target.mSex = null;
    target.mPosition = null;
    target.mBirthday = null;
    target.mPhone = null;
    target.mOtherQuestion = null;
  }
}
