/*
 * Wires HeadTitleView's views to its fields. The constructor looks up four views under the source
 * view. For three of them it also keeps its own reference and sets a listener that forwards clicks
 * to target.onclick. Those kept references let unbind remove exactly those three listeners later.
 * mRoot gets no listener, so unbind only nulls it.
 */
package com.zallerio.ybwp.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.widget.TipsView;

/**
 * Binds the fields and click handlers of HeadTitleView. unbind clears them and may run only once.
 */
public class HeadTitleView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here is what marks the binding as
   * already cleared.
   */
  private HeadTitleView target;

  /**
   * Kept only so unbind can reach this view's listener after target.mHomeTopVisit, which holds the
   * same view, has been nulled.
   */
  private View homeTopVisitView;

  private View homeBankOutletMsgBtnView;

  private View homeTopRegionView;

  @UiThread
  public HeadTitleView_ViewBinding(HeadTitleView target) {
    // A view binds to itself, so its own children are the root of every id lookup.
    this(target, target);
  }

  @UiThread
  public HeadTitleView_ViewBinding(final HeadTitleView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.home_top_visit, "field 'mHomeTopVisit' and method 'onclick'");
    target.mHomeTopVisit = Utils.castView(view, R.id.home_top_visit, "field 'mHomeTopVisit'", TextView.class);
    // Recorded before the listener is attached, so the view that gets a listener is the one unbind
    // later clears.
    homeTopVisitView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler, and p0 is the view that was clicked, so
        // the handler receives which one fired.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bank_outlet_msg_btn, "field 'mMessageTip' and method 'onclick'");
    target.mMessageTip = Utils.castView(view, R.id.home_bank_outlet_msg_btn, "field 'mMessageTip'", TipsView.class);
    homeBankOutletMsgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_top_region, "field 'mHomeTopRegion' and method 'onclick'");
    target.mHomeTopRegion = Utils.castView(view, R.id.home_top_region, "field 'mHomeTopRegion'", TextView.class);
    homeTopRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // mRoot has no click handler, so no separate reference to it is kept.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.home_top_root, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before anything else makes a second unbind fail the check above instead of
    // clearing again.
    this.target = null;

    target.mHomeTopVisit = null;
    target.mMessageTip = null;
    target.mHomeTopRegion = null;
    target.mRoot = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    homeTopVisitView.setOnClickListener(null);
    homeTopVisitView = null;
    homeBankOutletMsgBtnView.setOnClickListener(null);
    homeBankOutletMsgBtnView = null;
    homeTopRegionView.setOnClickListener(null);
    homeTopRegionView = null;
  }
}
