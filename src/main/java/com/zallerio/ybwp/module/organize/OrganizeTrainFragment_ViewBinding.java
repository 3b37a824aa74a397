/*
 * Binds OrganizeTrainFragment to its layout with ButterKnife. It looks up the eight form fields by
 * id and expected type, then attaches debounced click listeners to the workplace row, the time row
 * and the submit button. All three listeners call the fragment's onclick, which switches on the
 * clicked view's id. unbind clears the fields and listeners and throws if it is called a second
 * time.
 */
package com.zallerio.ybwp.module.organize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class OrganizeTrainFragment_ViewBinding implements Unbinder {
  private OrganizeTrainFragment target;

  private View viewLlZc;

  private View viewLlTime;

  private View viewTvSubmit;

  @UiThread
  public OrganizeTrainFragment_ViewBinding(final OrganizeTrainFragment target, View source) {
    this.target = target;

    target.mTvZc = Utils.findRequiredViewAsType(source, R.id.tvZc, "field 'mTvZc'", TextView.class);
    target.mEtPeople = Utils.findRequiredViewAsType(source, R.id.etPeople, "field 'mEtPeople'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    target.mEtPremium = Utils.findRequiredViewAsType(source, R.id.etPremium, "field 'mEtPremium'", EditText.class);
    // The views with ids tvDayNum, tvDayPremium, tvAllNum and tvAllPremium are cast to EditText
    // here, so they must be EditText in the layout.
    target.mEvDayNum = Utils.findRequiredViewAsType(source, R.id.tvDayNum, "field 'mEvDayNum'", EditText.class);
    target.mEvDayPremium = Utils.findRequiredViewAsType(source, R.id.tvDayPremium, "field 'mEvDayPremium'", EditText.class);
    target.mEvAllNum = Utils.findRequiredViewAsType(source, R.id.tvAllNum, "field 'mEvAllNum'", EditText.class);
    target.mTvAllPremium = Utils.findRequiredViewAsType(source, R.id.tvAllPremium, "field 'mTvAllPremium'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llZc, "method 'onclick'");
    viewLlZc = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which keeps a quick double tap from running onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTime, "method 'onclick'");
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onclick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizeTrainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws at the check above.
    this.target = null;

    target.mTvZc = null;
    target.mEtPeople = null;
    target.mTvTime = null;
    target.mEtPremium = null;
    target.mEvDayNum = null;
    target.mEvDayPremium = null;
    target.mEvAllNum = null;
    target.mTvAllPremium = null;

    // These stored views are the only way to reach the rows once unbound, so their listeners are
    // removed before the references are dropped.
    viewLlZc.setOnClickListener(null);
    viewLlZc = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
