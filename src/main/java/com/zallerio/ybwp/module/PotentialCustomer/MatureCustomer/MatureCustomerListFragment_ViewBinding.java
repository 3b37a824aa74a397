/*
 * Loads the potential_year string array from the context's resources into mArrPotentialYear. The
 * View-based constructor only takes the view's context and delegates to this one.
 */
package com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.zallerio.ybwp.R;

public class MatureCustomerListFragment_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public MatureCustomerListFragment_ViewBinding(MatureCustomerListFragment target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public MatureCustomerListFragment_ViewBinding(MatureCustomerListFragment target,
      Context context) {
    target.mArrPotentialYear = context.getResources().getStringArray(R.array.potential_year);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
