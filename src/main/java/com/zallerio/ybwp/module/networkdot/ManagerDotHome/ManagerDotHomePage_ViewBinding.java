/*
 * Attaches ManagerDotHomePage's views from its window and routes seven clicks to one handler. The
 * constructor first writes the title bar and eleven TextView fields, five of them the ...Unit
 * fields beside the five value fields. It then attaches listeners to seven ids without writing any
 * target field for them. Every listener forwards the clicked view to target.onClick, and the
 * binding keeps those seven views so unbind can detach them after clearing the twelve fields.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDotHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

/**
 * Binds the fields and click handlers of ManagerDotHomePage. unbind clears them and may run only
 * once.
 */
public class ManagerDotHomePage_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind tests this.
   */
  private ManagerDotHomePage target;

  /**
   * The seven held views are the only references unbind has to them, since this binding stores
   * none of them on the target.
   */
  private View llValueTodayPreniumView;

  private View llValueMonthPreniumView;

  private View llScaleTodayPreniumView;

  private View llScaleMonthPreniumView;

  private View ivDotInfoView;

  private View ivVisitView;

  private View ivCustomSourceView;

  /**
   * Every id must already be in the window, so this must run after the layout is set, or the first
   * lookup throws.
   */
  @UiThread
  public ManagerDotHomePage_ViewBinding(ManagerDotHomePage target) {
    // Looks views up in the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerDotHomePage_ViewBinding(final ManagerDotHomePage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Lookups run in this order, so when several ids are missing only the first one in the list is
    // reported before the constructor throws.
    target.mScaleMonth = Utils.findRequiredViewAsType(source, R.id.tv_scale_month_prenium, "field 'mScaleMonth'", TextView.class);
    target.mScaleToday = Utils.findRequiredViewAsType(source, R.id.tv_scale_today_prenium, "field 'mScaleToday'", TextView.class);
    target.mValueMonth = Utils.findRequiredViewAsType(source, R.id.tv_value_month_prenium, "field 'mValueMonth'", TextView.class);
    target.mValueToday = Utils.findRequiredViewAsType(source, R.id.tv_value_today_prenium, "field 'mValueToday'", TextView.class);
    // mCancelValue and mCancelValueUnit use camel-case ids, unlike the snake_case ids of the other
    // fields; each string must match the layout id exactly.
    target.mCancelValue = Utils.findRequiredViewAsType(source, R.id.tvCancelValue, "field 'mCancelValue'", TextView.class);
    target.mScaleMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_scale_month_prenium_unit, "field 'mScaleMonthUnit'", TextView.class);
    target.mScaleTodayUnit = Utils.findRequiredViewAsType(source, R.id.tv_scale_today_prenium_unit, "field 'mScaleTodayUnit'", TextView.class);
    target.mValueMonthUnit = Utils.findRequiredViewAsType(source, R.id.tv_value_month_prenium_unit, "field 'mValueMonthUnit'", TextView.class);
    target.mValueTodayUnit = Utils.findRequiredViewAsType(source, R.id.tv_value_today_prenium_unit, "field 'mValueTodayUnit'", TextView.class);
    target.mCancelValueUnit = Utils.findRequiredViewAsType(source, R.id.tvCancelValueUnit, "field 'mCancelValueUnit'", TextView.class);
    // The four ll_ ids get listeners, while the matching tv_ value ids above only get fields.
    view = Utils.findRequiredView(source, R.id.ll_value_today_prenium, "method 'onClick'");
    llValueTodayPreniumView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so one onClick can separate all seven ids;
        // ButterKnife's debounce flag is static, so one click briefly blocks the other six as
        // well.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_value_month_prenium, "method 'onClick'");
    llValueMonthPreniumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scale_today_prenium, "method 'onClick'");
    llScaleTodayPreniumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scale_month_prenium, "method 'onClick'");
    llScaleMonthPreniumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivDotInfo and ivCustomSource use the same ids as on NetDotHomePage, but here both get a
    // listener only.
    view = Utils.findRequiredView(source, R.id.ivDotInfo, "method 'onClick'");
    ivDotInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVisit, "method 'onClick'");
    ivVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCustomSource, "method 'onClick'");
    ivCustomSourceView = view;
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
    ManagerDotHomePage target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that if a later line throws, a repeat call still reaches the
    // guard.
    this.target = null;

    // Releases all twelve fields; the target's view fields read null afterwards.
    target.mPTitleBarView = null;
    target.mTitle = null;
    target.mScaleMonth = null;
    target.mScaleToday = null;
    target.mValueMonth = null;
    target.mValueToday = null;
    target.mCancelValue = null;
    target.mScaleMonthUnit = null;
    target.mScaleTodayUnit = null;
    target.mValueMonthUnit = null;
    target.mValueTodayUnit = null;
    target.mCancelValueUnit = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    llValueTodayPreniumView.setOnClickListener(null);
    llValueTodayPreniumView = null;
    llValueMonthPreniumView.setOnClickListener(null);
    llValueMonthPreniumView = null;
    llScaleTodayPreniumView.setOnClickListener(null);
    llScaleTodayPreniumView = null;
    llScaleMonthPreniumView.setOnClickListener(null);
    llScaleMonthPreniumView = null;
    ivDotInfoView.setOnClickListener(null);
    ivDotInfoView = null;
    ivVisitView.setOnClickListener(null);
    ivVisitView = null;
    ivCustomSourceView.setOnClickListener(null);
    // Last of seven pairs; each removes the listener before dropping the binding's reference,
    // because once the field is nulled the view can no longer be reached here.
    ivCustomSourceView = null;
  }
}
