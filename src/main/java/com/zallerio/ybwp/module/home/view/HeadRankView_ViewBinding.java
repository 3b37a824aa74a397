/*
 * Binds HeadRankView to its layout. The constructor looks up each required view by id, casts it,
 * stores it in the target's fields, and routes taps on both tabs to target.onclick. unbind
 * reverses this by clearing the fields and detaching the two click listeners. It must run at most
 * once per binding.
 */
package com.zallerio.ybwp.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class HeadRankView_ViewBinding implements Unbinder {
  private HeadRankView target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View mTab0View;

  private View mTab1View;

  @UiThread
  public HeadRankView_ViewBinding(HeadRankView target) {
    // Uses the view itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public HeadRankView_ViewBinding(final HeadRankView target, View source) {
    this.target = target;

    View view;
    target.mRankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'mRankLayout'", LinearLayout.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.rank_unit, "field 'mUnit'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", RelativeLayout.class);
    // The quoted description goes into the exception Butter Knife raises when the id is missing or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.rank_tab0, "field 'mTab0' and method 'onclick'");
    target.mTab0 = Utils.castView(view, R.id.rank_tab0, "field 'mTab0'", TextView.class);
    mTab0View = view;
    // Both tabs call the same target.onclick, which tells them apart by view id; the debouncing
    // listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_tab1, "field 'mTab1' and method 'onclick'");
    target.mTab1 = Utils.castView(view, R.id.rank_tab1, "field 'mTab1'", TextView.class);
    mTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTab0Div = Utils.findRequiredViewAsType(source, R.id.rank_tab0_div, "field 'mTab0Div'", TextView.class);
    target.mTab1Div = Utils.findRequiredViewAsType(source, R.id.rank_tab1_div, "field 'mTab1Div'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadRankView target = this.target;
    // Because target is cleared first, a second unbind fails at once with this exception and never
    // touches the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankLayout = null;
    target.mUnit = null;
    target.mTabLayout = null;
    target.mTab0 = null;
    target.mTab1 = null;
    target.mTab0Div = null;
    target.mTab1Div = null;

    mTab0View.setOnClickListener(null);
    mTab0View = null;
    mTab1View.setOnClickListener(null);
    mTab1View = null;
  }
}
