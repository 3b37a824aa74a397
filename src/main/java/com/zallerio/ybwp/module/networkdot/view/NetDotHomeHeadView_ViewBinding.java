/*
 * Wires a NetDotHomeHeadView to its layout with ButterKnife. The constructor looks up four text
 * views by id into the target's fields, attaches debounced click listeners to two more text views
 * and two containers that all forward to the target's onCilck, and resolves two colors and a
 * drawable into the target. unbind reverses this by clearing the fields and detaching the
 * listeners. It may run only once, because a second call finds target null and throws. The four
 * private view fields keep the clickable views so unbind can reach them.
 */
package com.zallerio.ybwp.module.networkdot.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class NetDotHomeHeadView_ViewBinding implements Unbinder {
  private NetDotHomeHeadView target;

  private View viewTipToday;

  private View viewTipMonth;

  private View viewLlScale;

  private View viewLlValue;

  @UiThread
  public NetDotHomeHeadView_ViewBinding(NetDotHomeHeadView target) {
    // The single-argument form uses the view itself as the lookup root, so every bound id must be
    // inside this view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public NetDotHomeHeadView_ViewBinding(final NetDotHomeHeadView target, View source) {
    this.target = target;

    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tvScale, "field 'tvScale'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvPremiumToday = Utils.findRequiredViewAsType(source, R.id.tvPremiumToday, "field 'tvPremiumToday'", TextView.class);
    target.tvPremiumMonth = Utils.findRequiredViewAsType(source, R.id.tvPremiumMonth, "field 'tvPremiumMonth'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent; the description string only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvTipToday, "field 'tvTipToday' and method 'onCilck'");
    target.tvTipToday = Utils.castView(view, R.id.tvTipToday, "field 'tvTipToday'", TextView.class);
    // Kept separately so unbind can remove this listener after the target's field has been set to
    // null.
    viewTipToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTipMonth, "field 'tvTipMonth' and method 'onCilck'");
    target.tvTipMonth = Utils.castView(view, R.id.tvTipMonth, "field 'tvTipMonth'", TextView.class);
    viewTipMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilck(p0);
      }
    });
    // llScale and llValue get no field on the target; only their click listener is attached and
    // tracked here.
    view = Utils.findRequiredView(source, R.id.llScale, "method 'onCilck'");
    viewLlScale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llValue, "method 'onCilck'");
    viewLlValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilck(p0);
      }
    });

    // Colors and the drawable are resolved once, at bind time, from the source view's context, so
    // the target holds resolved int colors and a Drawable rather than resource ids.
    Context context = source.getContext();
    target.selectColor = ContextCompat.getColor(context, R.color.main_color);
    target.unSelectColor = ContextCompat.getColor(context, R.color.common_color_333333);
    target.bottomIndicator = ContextCompat.getDrawable(context, R.drawable.xml_bg_red_bottom_indicator);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetDotHomeHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later unbind call fail at the check above
    // instead of touching cleared views.
    this.target = null;

    target.tvScale = null;
    target.tvValue = null;
    target.tvPremiumToday = null;
    target.tvPremiumMonth = null;
    target.tvTipToday = null;
    target.tvTipMonth = null;

    // Each listener is detached before its reference is dropped, since these fields are the only
    // handle left on the clickable views.
    viewTipToday.setOnClickListener(null);
    viewTipToday = null;
    viewTipMonth.setOnClickListener(null);
    viewTipMonth = null;
    viewLlScale.setOnClickListener(null);
    viewLlScale = null;
    viewLlValue.setOnClickListener(null);
    viewLlValue = null;
  }
}
