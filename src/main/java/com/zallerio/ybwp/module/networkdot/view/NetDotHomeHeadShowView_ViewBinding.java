/*
 * Connects NetDotHomeHeadShowView's eight figure and unit labels to its layout and sends taps on
 * its four tile containers to the view's single onClick, which tells them apart by id. unbind
 * clears the label fields and the tile listeners, and can succeed only once per binding. Every
 * lookup is required, so the layout must contain all twelve ids.
 */
package com.zallerio.ybwp.module.networkdot.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class NetDotHomeHeadShowView_ViewBinding implements Unbinder {
  private NetDotHomeHeadShowView target;

  /**
   * The four tile containers are held only so that unbind can remove their listeners; the target
   * has no fields for them.
   */
  private View viewValueToday;

  private View viewValueMonth;

  private View viewScaleMonth;

  private View viewScaleToday;

  @UiThread
  public NetDotHomeHeadShowView_ViewBinding(NetDotHomeHeadShowView target) {
    // Searches the target's own view tree for the ids.
    this(target, target);
  }

  @UiThread
  public NetDotHomeHeadShowView_ViewBinding(final NetDotHomeHeadShowView target, View source) {
    this.target = target;

    View view;
    // A required lookup fails right here, naming the quoted field, when an id is missing or
    // belongs to a view of another type.
    target.mScaleToday = Utils.findRequiredViewAsType(source, R.id.tv_scale_today_prenium, "field 'mScaleToday'", TextView.class);
    target.mScaleTodayUnit = Utils.findRequiredViewAsType(source, R.id.tv_scale_today_prenium_unit, "field 'mScaleTodayUnit'", TextView.class);
    target.mScaleMonth = Utils.findRequiredViewAsType(source, R.id.tv_scale_month_prenium, "field 'mScaleMonth'", TextView.class);
    target.mScaleMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_scale_month_prenium_unit, "field 'mScaleMonthUnit'", TextView.class);
    target.mValueToday = Utils.findRequiredViewAsType(source, R.id.tv_value_today_prenium, "field 'mValueToday'", TextView.class);
    target.mValueTodayUnit = Utils.findRequiredViewAsType(source, R.id.tv_value_today_prenium_unit, "field 'mValueTodayUnit'", TextView.class);
    target.mValueMonth = Utils.findRequiredViewAsType(source, R.id.tv_value_month_prenium, "field 'mValueMonth'", TextView.class);
    target.mValueMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_value_month_prenium_unit, "field 'mValueMonthUnit'", TextView.class);
    // All four tiles share one handler; the id of the tapped view tells onClick which tile it was.
    view = Utils.findRequiredView(source, R.id.ll_value_today_prenium, "method 'onClick'");
    viewValueToday = view;
    // Debounced, so a tap that follows right after an accepted one is dropped instead of opening
    // the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_value_month_prenium, "method 'onClick'");
    viewValueMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scale_month_prenium, "method 'onClick'");
    viewScaleMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scale_today_prenium, "method 'onClick'");
    viewScaleToday = view;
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
    NetDotHomeHeadShowView target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScaleToday = null;
    target.mScaleTodayUnit = null;
    target.mScaleMonth = null;
    target.mScaleMonthUnit = null;
    target.mValueToday = null;
    target.mValueTodayUnit = null;
    target.mValueMonth = null;
    target.mValueMonthUnit = null;

    // Detaching each listener releases the anonymous class's hold on the target, which it captured
    // through the final parameter.
    viewValueToday.setOnClickListener(null);
    viewValueToday = null;
    viewValueMonth.setOnClickListener(null);
    viewValueMonth = null;
    viewScaleMonth.setOnClickListener(null);
    viewScaleMonth = null;
    viewScaleToday.setOnClickListener(null);
    viewScaleToday = null;
  }
}
