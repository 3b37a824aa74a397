/*
 * Attaches NetDotHomePage's views from its window and routes six clicks to one handler. The
 * constructor writes eight target fields in order, two of which, tvNetDotName and ivCustomSource,
 * are also click sources, and it binds four more ids that get a listener only. Each of the six
 * listeners forwards the clicked view to target.onClick. The binding holds the six clickable views
 * so unbind can remove their listeners after clearing the eight fields.
 */
package com.zallerio.ybwp.module.networkdot.DotHomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.networkdot.view.NetDotHomeHeadShowView;

/**
 * Binds the fields and click handlers of NetDotHomePage. unbind clears them and may run only once.
 */
public class NetDotHomePage_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private NetDotHomePage target;

  private View tvNetDotNameView;

  private View ivCustomSourceView;

  private View ivDotInfoView;

  private View tvPremiumMoreView;

  private View tvNewVisitView;

  private View tvHistoryVisitView;

  /**
   * Every id must already be in the window, so this must run after the layout is set, or the first
   * lookup throws.
   */
  @UiThread
  public NetDotHomePage_ViewBinding(NetDotHomePage target) {
    // Looks views up in the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetDotHomePage_ViewBinding(final NetDotHomePage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mHomeHeadView = Utils.findRequiredViewAsType(source, R.id.NetDotHeadView, "field 'mHomeHeadView'", NetDotHomeHeadShowView.class);
    view = Utils.findRequiredView(source, R.id.tvNetDotName, "field 'tvNetDotName' and method 'onClick'");
    target.tvNetDotName = Utils.castView(view, R.id.tvNetDotName, "field 'tvNetDotName'", TextView.class);
    tvNetDotNameView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so one onClick can separate the six ids;
        // ButterKnife's debounce flag is static, so one click briefly blocks the others too.
        target.onClick(p0);
      }
    });
    target.tvCancelValue = Utils.findRequiredViewAsType(source, R.id.tvCancelValue, "field 'tvCancelValue'", TextView.class);
    // Field names need not match ids: tvCancelValueUnit reads tvValueUnit, visitTime reads
    // tvPreVisitTime and mPotentialList reads ivCustomSource.
    target.tvCancelValueUnit = Utils.findRequiredViewAsType(source, R.id.tvValueUnit, "field 'tvCancelValueUnit'", TextView.class);
    target.visitTime = Utils.findRequiredViewAsType(source, R.id.tvPreVisitTime, "field 'visitTime'", TextView.class);
    target.mParterNum = Utils.findRequiredViewAsType(source, R.id.tv_parter_num, "field 'mParterNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCustomSource, "field 'mPotentialList' and method 'onClick'");
    // Cast to ImageView because this view is both the mPotentialList field and a click source.
    target.mPotentialList = Utils.castView(view, R.id.ivCustomSource, "field 'mPotentialList'", ImageView.class);
    ivCustomSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the ids get a listener but no target field.
    view = Utils.findRequiredView(source, R.id.ivDotInfo, "method 'onClick'");
    ivDotInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPremiumMore, "method 'onClick'");
    tvPremiumMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_visit, "method 'onClick'");
    tvNewVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_visit, "method 'onClick'");
    tvHistoryVisitView = view;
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
    NetDotHomePage target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if a later step throws, a repeat call still hits the guard.
    this.target = null;

    // All eight fields are released before the listeners; after this, the target's view fields
    // read null.
    target.mPTitleBarView = null;
    target.mHomeHeadView = null;
    target.tvNetDotName = null;
    target.tvCancelValue = null;
    target.tvCancelValueUnit = null;
    target.visitTime = null;
    target.mParterNum = null;
    target.mPotentialList = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    tvNetDotNameView.setOnClickListener(null);
    tvNetDotNameView = null;
    ivCustomSourceView.setOnClickListener(null);
    ivCustomSourceView = null;
    ivDotInfoView.setOnClickListener(null);
    ivDotInfoView = null;
    tvPremiumMoreView.setOnClickListener(null);
    tvPremiumMoreView = null;
    tvNewVisitView.setOnClickListener(null);
    tvNewVisitView = null;
    tvHistoryVisitView.setOnClickListener(null);
    tvHistoryVisitView = null;
  }
}
