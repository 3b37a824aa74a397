/*
 * Binds MarketDetailPage's view fields and its agree and refuse click handlers to views found
 * under a root view, and releases them again in unbind. The constructor fills every field before
 * it sets any click listener. It keeps the two clickable views so that unbind can detach their
 * listeners.
 */
package com.zallerio.ybwp.module.MarketInfo.MarketDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class MarketDetailPage_ViewBinding implements Unbinder {
  private MarketDetailPage target;

  private View tvAgreeView;

  private View tvRefuseView;

  @UiThread
  public MarketDetailPage_ViewBinding(MarketDetailPage target) {
    // With no root given, the search runs over the activity's window decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketDetailPage_ViewBinding(final MarketDetailPage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type. The quoted name appears in that message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.tvNetworkName = Utils.findRequiredViewAsType(source, R.id.tvNetworkName, "field 'tvNetworkName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tvProductType, "field 'tvProductType'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tvType1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tvType2, "field 'tvType2'", TextView.class);
    target.tvHoldLimit = Utils.findRequiredViewAsType(source, R.id.tvHoldLimit, "field 'tvHoldLimit'", TextView.class);
    target.tvPayLimit = Utils.findRequiredViewAsType(source, R.id.tvPayLimit, "field 'tvPayLimit'", TextView.class);
    target.tvCustomerRate = Utils.findRequiredViewAsType(source, R.id.tvCustomerRate, "field 'tvCustomerRate'", TextView.class);
    target.tvBankRate = Utils.findRequiredViewAsType(source, R.id.tvBankRate, "field 'tvBankRate'", TextView.class);
    target.llCheckLayout = Utils.findRequiredViewAsType(source, R.id.CheckLayout, "field 'llCheckLayout'", LinearLayout.class);
    target.mNetworkNameItem = Utils.findRequiredViewAsType(source, R.id.NetworkNameItem, "field 'mNetworkNameItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAgree, "method 'onClick'");
    tvAgreeView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until a posted task enables
    // them again, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRefuse, "method 'onClick'");
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailPage target = this.target;
    // A second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the page's references to the views, so they can be freed after
    // unbind.
    target.mTitleBarView = null;
    target.tvNetworkName = null;
    target.tvCompanyName = null;
    target.tvProductName = null;
    target.tvProductType = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvHoldLimit = null;
    target.tvPayLimit = null;
    target.tvCustomerRate = null;
    target.tvBankRate = null;
    target.llCheckLayout = null;
    target.mNetworkNameItem = null;

    // The listeners are removed before the stored views are dropped, so later clicks no longer
    // reach the page.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
  }
}
