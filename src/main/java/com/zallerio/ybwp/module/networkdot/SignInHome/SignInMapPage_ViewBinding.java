/*
 * Binds the page's views and click handlers by resource id, then releases them. The constructor
 * looks up each required view, assigns the seven view fields, and gives the three clickable views
 * a debouncing listener that forwards to the page's Onclick. It keeps those three views so unbind
 * can remove their listeners, and it clears its target so a second unbind fails.
 */
package com.zallerio.ybwp.module.networkdot.SignInHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class SignInMapPage_ViewBinding implements Unbinder {
  private SignInMapPage target;

  private View viewRlSignInGoDetails;

  private View viewPTitleBarLeftBtn;

  private View viewRlSiginIn;

  @UiThread
  public SignInMapPage_ViewBinding(SignInMapPage target) {
    // Searches from the window's decor view, so the page's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInMapPage_ViewBinding(final SignInMapPage target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or is of another type; the description
    // string names the field in that error.
    target.mYearOrMonth = Utils.findRequiredViewAsType(source, R.id.tv_time_month, "field 'mYearOrMonth'", TextView.class);
    target.mLoactionStatus = Utils.findRequiredViewAsType(source, R.id.tv_location_status, "field 'mLoactionStatus'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocation'", TextView.class);
    target.mTimeAm = Utils.findRequiredViewAsType(source, R.id.tv_time_am, "field 'mTimeAm'", TextView.class);
    target.mTimePm = Utils.findRequiredViewAsType(source, R.id.tv_time_pm, "field 'mTimePm'", TextView.class);
    target.imageViewTop = Utils.findRequiredViewAsType(source, R.id.iv_signin_top, "field 'imageViewTop'", ImageView.class);
    target.imageViewBottom = Utils.findRequiredViewAsType(source, R.id.iv_signin_bottom, "field 'imageViewBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_in_go_details, "method 'Onclick'");
    viewRlSignInGoDetails = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a fast double tap calls Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_title_bar_left_btn, "method 'Onclick'");
    viewPTitleBarLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sigin_in, "method 'Onclick'");
    viewRlSiginIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInMapPage target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYearOrMonth = null;
    target.mLoactionStatus = null;
    target.mLocation = null;
    target.mTimeAm = null;
    target.mTimePm = null;
    target.imageViewTop = null;
    target.imageViewBottom = null;

    // Listeners are removed so the views no longer hold the page through the anonymous listeners.
    viewRlSignInGoDetails.setOnClickListener(null);
    viewRlSignInGoDetails = null;
    viewPTitleBarLeftBtn.setOnClickListener(null);
    viewPTitleBarLeftBtn = null;
    viewRlSiginIn.setOnClickListener(null);
    viewRlSiginIn = null;
  }
}
