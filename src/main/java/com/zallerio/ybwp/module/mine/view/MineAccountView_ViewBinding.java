package com.zallerio.ybwp.module.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields and click handler of MineAccountView. unbind clears them and may run only once.
 */
public class MineAccountView_ViewBinding implements Unbinder {
  private MineAccountView target;

  private View accountLayoutView;

  @UiThread
  public MineAccountView_ViewBinding(MineAccountView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public MineAccountView_ViewBinding(final MineAccountView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'mAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_layout, "method 'onClick'");
    accountLayoutView = view;
    // The debouncing listener drops rapid repeat clicks.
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
    MineAccountView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccount = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    accountLayoutView.setOnClickListener(null);
    accountLayoutView = null;
  }
}
