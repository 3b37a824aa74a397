/*
 * Finds each view that RivalDetailPage marks with BindView and writes it into the page's matching
 * field, then nulls those fields again on unbind. The one-argument constructor searches the
 * activity's decor view, so the page's layout must already be set. Each lookup fails at once if
 * its id is absent or the view has another type. Only one unbind is allowed per binding.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalDetailPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;

public class RivalDetailPage_ViewBinding implements Unbinder {
  private RivalDetailPage target;

  @UiThread
  public RivalDetailPage_ViewBinding(RivalDetailPage target) {
    // The whole window is the search root, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RivalDetailPage_ViewBinding(RivalDetailPage target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.tvNetworkName = Utils.findRequiredViewAsType(source, R.id.tvNetworkName, "field 'tvNetworkName'", TextView.class);
    // The id is viewBankName even though the field is mBankName.
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.viewBankName, "field 'mBankName'", ShowItemView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tvProductType, "field 'tvProductType'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tvType1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tvType2, "field 'tvType2'", TextView.class);
    target.tvHoldLimit = Utils.findRequiredViewAsType(source, R.id.tvHoldLimit, "field 'tvHoldLimit'", ShowItemView.class);
    target.tvPayLimit = Utils.findRequiredViewAsType(source, R.id.tvPayLimit, "field 'tvPayLimit'", ShowItemView.class);
    target.mInsuranceTime = Utils.findRequiredViewAsType(source, R.id.mInsuranceTime, "field 'mInsuranceTime'", ShowItemView.class);
    target.tvSubmitDate = Utils.findRequiredViewAsType(source, R.id.tvSubmitDate, "field 'tvSubmitDate'", TextView.class);
    target.tvCustomerRate = Utils.findRequiredViewAsType(source, R.id.tvCustomerRate, "field 'tvCustomerRate'", TextView.class);
    target.tvBankRate = Utils.findRequiredViewAsType(source, R.id.tvBankRate, "field 'tvBankRate'", TextView.class);
    target.tvProductRate = Utils.findRequiredViewAsType(source, R.id.tvProductRate, "field 'tvProductRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RivalDetailPage target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fourteen view fields so the page keeps no view references after unbinding; any
    // later use of them sees null.
    target.mTitleBarView = null;
    target.tvNetworkName = null;
    target.mBankName = null;
    target.tvProductName = null;
    target.tvProductType = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvHoldLimit = null;
    target.tvPayLimit = null;
    target.mInsuranceTime = null;
    target.tvSubmitDate = null;
    target.tvCustomerRate = null;
    target.tvBankRate = null;
    target.tvProductRate = null;
  }
}
