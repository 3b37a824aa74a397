/*
 * ButterKnife binder that looks up DetailItemView's key, value and row views by id and casts them,
 * then nulls them on unbind. The one-argument constructor uses the view itself as the root. A
 * missing id or a wrong view type throws during construction.
 */
package com.zallerio.ybwp.module.visit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class DetailItemView_ViewBinding implements Unbinder {
  private DetailItemView target;

  @UiThread
  public DetailItemView_ViewBinding(DetailItemView target) {
    this(target, target);
  }

  @UiThread
  public DetailItemView_ViewBinding(DetailItemView target, View source) {
    this.target = target;

    target.mKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mKey'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValue'", TextView.class);
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailItemView target = this.target;
    // The target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKey = null;
    target.mValue = null;
    target.mRlItem = null;
  }
}
