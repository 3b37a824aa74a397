/*
 * Binds LoginPage's name field, password field and visibility checkbox by id, and sends clicks on
 * the login button to onClick; unbind undoes each step. The button is kept in a field of its own
 * because it is not stored on the target, and unbind needs it to remove the listener.
 */
package com.zallerio.ybwp.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class LoginPage_ViewBinding implements Unbinder {
  private LoginPage target;

  private View loginBtnView;

  @UiThread
  public LoginPage_ViewBinding(LoginPage target) {
    // With no explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPage_ViewBinding(final LoginPage target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.login_input_name, "field 'mName'", EditText.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.login_input_pwd, "field 'mPwd'", EditText.class);
    target.mSwitchPwd = Utils.findRequiredViewAsType(source, R.id.login_input_pwd_btn, "field 'mSwitchPwd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    loginBtnView = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive before the first one is
    // handled, so a double tap sends a single login request.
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
    LoginPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPwd = null;
    target.mSwitchPwd = null;

    // Removing the listener stops the button from calling a target whose fields were just cleared.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
