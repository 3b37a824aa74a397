/*
 * Binds HeadTargetView1. Six TextViews (premium, login, visit, customer, the second visit figure
 * mVisitRote_, and meeting) are set on the target, and each also forwards its clicks to
 * target.onclick. mLoginRoteTitle is set on the target without a listener. The view fields here
 * exist only so unbind can take the listeners off. Layout ids and field types must match, since
 * any missing id or non-TextView makes the constructor throw.
 */
package com.zallerio.ybwp.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields and click handlers of HeadTargetView1. unbind clears them and may run only once.
 */
public class HeadTargetView1_ViewBinding implements Unbinder {
  private HeadTargetView1 target;

  /**
   * Each of these six fields holds the same object as the matching TextView field on the target.
   */
  private View targetPremiumView;

  private View targetLoginRoteView;

  private View targetVisitRoteView;

  private View targetCustomerView;

  /**
   * Distinct from targetVisitRoteView above: this one belongs to the id target_visit_rote_, with
   * the trailing underscore.
   */
  private View targetVisitRote_View;

  private View targetMeetingRoteView;

  @UiThread
  public HeadTargetView1_ViewBinding(HeadTargetView1 target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public HeadTargetView1_ViewBinding(final HeadTargetView1 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.target_premium, "field 'mPremium' and method 'onclick'");
    target.mPremium = Utils.castView(view, R.id.target_premium, "field 'mPremium'", TextView.class);
    targetPremiumView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The call goes through the captured constructor parameter, so it keeps working until the
        // listener itself is removed in unbind.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_login_rote, "field 'mLoginRote' and method 'onclick'");
    target.mLoginRote = Utils.castView(view, R.id.target_login_rote, "field 'mLoginRote'", TextView.class);
    targetLoginRoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_visit_rote, "field 'mVisitRote' and method 'onclick'");
    target.mVisitRote = Utils.castView(view, R.id.target_visit_rote, "field 'mVisitRote'", TextView.class);
    targetVisitRoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_customer, "field 'mCustomer' and method 'onclick'");
    target.mCustomer = Utils.castView(view, R.id.target_customer, "field 'mCustomer'", TextView.class);
    targetCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // target_visit_rote_ and target_visit_rote are two separate ids with separate fields, so they
    // must not be merged.
    view = Utils.findRequiredView(source, R.id.target_visit_rote_, "field 'mVisitRote_' and method 'onclick'");
    target.mVisitRote_ = Utils.castView(view, R.id.target_visit_rote_, "field 'mVisitRote_'", TextView.class);
    targetVisitRote_View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_meeting_rote, "field 'mMeetingRote' and method 'onclick'");
    target.mMeetingRote = Utils.castView(view, R.id.target_meeting_rote, "field 'mMeetingRote'", TextView.class);
    targetMeetingRoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Looked up after the clickable views and with no listener. unbind therefore only nulls this
    // field, and this binding keeps no view field for it.
    target.mLoginRoteTitle = Utils.findRequiredViewAsType(source, R.id.target_login_rote_title, "field 'mLoginRoteTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, so the target's seven fields can still be cleared after this.target is nulled.
    HeadTargetView1 target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPremium = null;
    target.mLoginRote = null;
    target.mVisitRote = null;
    target.mCustomer = null;
    target.mVisitRote_ = null;
    target.mMeetingRote = null;
    // mLoginRoteTitle has no listener, so it appears only in this group of field clears.
    target.mLoginRoteTitle = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    targetPremiumView.setOnClickListener(null);
    targetPremiumView = null;
    targetLoginRoteView.setOnClickListener(null);
    targetLoginRoteView = null;
    targetVisitRoteView.setOnClickListener(null);
    targetVisitRoteView = null;
    targetCustomerView.setOnClickListener(null);
    targetCustomerView = null;
    targetVisitRote_View.setOnClickListener(null);
    targetVisitRote_View = null;
    targetMeetingRoteView.setOnClickListener(null);
    targetMeetingRoteView = null;
  }
}
