/*
 * Butter Knife binding for SignDetailMapPage. The constructor finds four required views by id, by
 * default under the window's decor view, and assigns them to the page's fields. unbind clears
 * those fields and drops the page reference.
 */
package com.zallerio.ybwp.module.networkdot.SignInDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class SignDetailMapPage_ViewBinding implements Unbinder {
  private SignDetailMapPage target;

  @UiThread
  public SignDetailMapPage_ViewBinding(SignDetailMapPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDetailMapPage_ViewBinding(SignDetailMapPage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // stated type; the quoted field name appears in that error.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatus'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mLocation'", TextView.class);
    target.mSignInBtn = Utils.findRequiredViewAsType(source, R.id.rl_sigin_in, "field 'mSignInBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDetailMapPage target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mStatus = null;
    target.mLocation = null;
    target.mSignInBtn = null;
  }
}
