/*
 * Looks up the title bar, list container and total label of MyAccountPage, and wires the cash
 * account view to the page's onClick. unbind undoes all of this. Lookups use the decor view when
 * no source view is given, and they throw if a required view is missing or has the wrong type.
 */
package com.zallerio.ybwp.module.mine.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class MyAccountPage_ViewBinding implements Unbinder {
  private MyAccountPage target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View cashAccountView;

  @UiThread
  public MyAccountPage_ViewBinding(MyAccountPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountPage_ViewBinding(final MyAccountPage target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.mCumulative = Utils.findRequiredViewAsType(source, R.id.tv_account_cumulative, "field 'mCumulative'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_account, "method 'onClick'");
    cashAccountView = view;
    // The debouncing listener drops repeated clicks that arrive too close together before
    // forwarding to onClick.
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
    MyAccountPage target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mXRecyclerContentLayout = null;
    target.mCumulative = null;

    // Removing the listener stops a later click from reaching a page whose bound fields are now
    // null.
    cashAccountView.setOnClickListener(null);
    cashAccountView = null;
  }
}
