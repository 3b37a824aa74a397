package com.zallerio.ybwp.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the click handlers of BankHeadView. unbind clears them and may run only once.
 */
public class BankHeadView_ViewBinding implements Unbinder {
  private BankHeadView target;

  private View homeBankOutletMoreBtnView;

  private View searchLayoutView;

  @UiThread
  public BankHeadView_ViewBinding(BankHeadView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public BankHeadView_ViewBinding(final BankHeadView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.home_bank_outlet_more_btn, "method 'onclick'");
    homeBankOutletMoreBtnView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onclick'");
    searchLayoutView = view;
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
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    homeBankOutletMoreBtnView.setOnClickListener(null);
    homeBankOutletMoreBtnView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
