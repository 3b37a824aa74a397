/*
 * Binds PotentialAddOrEditPage's views with Butter Knife. The constructor looks up each bound id
 * in a root view and assigns the view, cast to the field's type, to the matching field, and unbind
 * clears all of them.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonItemInputView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonItemView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.DotBelongsView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.RadioGroupItemView;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;

public class PotentialAddOrEditPage_ViewBinding implements Unbinder {
  private PotentialAddOrEditPage target;

  @UiThread
  public PotentialAddOrEditPage_ViewBinding(PotentialAddOrEditPage target) {
    // Uses the activity window's decor view as the root, so the layout must already be set when
    // binding runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has a different
   * type; the description string names the failing field in that error.
   */
  @UiThread
  public PotentialAddOrEditPage_ViewBinding(PotentialAddOrEditPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mDotBelong = Utils.findRequiredViewAsType(source, R.id.view_dot_belong, "field 'mDotBelong'", DotBelongsView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.view_et_name, "field 'mEtName'", CommonItemInputView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.view_et_phone, "field 'mEtPhone'", CommonItemInputView.class);
    target.mSexSelect = Utils.findRequiredViewAsType(source, R.id.view_sex_selelct, "field 'mSexSelect'", RadioGroupItemView.class);
    target.mYearOlder = Utils.findRequiredViewAsType(source, R.id.view_year_older, "field 'mYearOlder'", ShowItemView.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.view_et_idcard, "field 'mEtIdCard'", CommonItemInputView.class);
    target.mRecommender = Utils.findRequiredViewAsType(source, R.id.view_recommender, "field 'mRecommender'", CommonItemView.class);
    target.mRecommendReason = Utils.findRequiredViewAsType(source, R.id.view_recommend_reason, "field 'mRecommendReason'", ShowItemView.class);
    // CustomStatusView lives in this page's own package, so it needs no import.
    target.mCustomStatus = Utils.findRequiredViewAsType(source, R.id.view_customer_status, "field 'mCustomStatus'", CustomStatusView.class);
  }

  /**
   * target is cleared before the fields, so a second unbind throws instead of silently running
   * twice; nulling the fields drops the page's references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PotentialAddOrEditPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mDotBelong = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mSexSelect = null;
    target.mYearOlder = null;
    target.mEtIdCard = null;
    target.mRecommender = null;
    target.mRecommendReason = null;
    target.mCustomStatus = null;
  }
}
