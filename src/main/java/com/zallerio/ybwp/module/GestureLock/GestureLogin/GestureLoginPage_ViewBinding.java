package com.zallerio.ybwp.module.GestureLock.GestureLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.widget.GestureLockView.GestureLockLayout;

/**
 * Binds the fields and click handlers of GestureLoginPage. unbind clears them and may run only
 * once.
 */
public class GestureLoginPage_ViewBinding implements Unbinder {
  private GestureLoginPage target;

  private View tvOtherAccountView;

  private View tvForgetPwdView;

  @UiThread
  public GestureLoginPage_ViewBinding(GestureLoginPage target) {
    // Looks views up in the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureLoginPage_ViewBinding(final GestureLoginPage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mPwdTip = Utils.findRequiredViewAsType(source, R.id.tvPwdTip, "field 'mPwdTip'", TextView.class);
    target.mLockView = Utils.findRequiredViewAsType(source, R.id.GestureLockVerifyView, "field 'mLockView'", GestureLockLayout.class);
    view = Utils.findRequiredView(source, R.id.tvOtherAccount, "method 'onClick'");
    tvOtherAccountView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onClick'");
    tvForgetPwdView = view;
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
    GestureLoginPage target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwdTip = null;
    target.mLockView = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    tvOtherAccountView.setOnClickListener(null);
    tvOtherAccountView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
