/*
 * Wires PerformancePage's title bar and triathlon header to their views by ID and routes clicks on
 * the rank view to the page's onclick. The one-argument constructor searches the window's decor
 * view. unbind clears the fields and the listener so the views no longer hold the page.
 */
package com.zallerio.ybwp.module.home.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.HeadTriathlonView;

public class PerformancePage_ViewBinding implements Unbinder {
  private PerformancePage target;

  private View performanceRankView;

  @UiThread
  public PerformancePage_ViewBinding(PerformancePage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformancePage_ViewBinding(final PerformancePage target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
    // different type, so layout changes surface at bind time.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mHeadTriathlonView = Utils.findRequiredViewAsType(source, R.id.performance_triathlon, "field 'mHeadTriathlonView'", HeadTriathlonView.class);
    view = Utils.findRequiredView(source, R.id.performance_rank, "method 'onclick'");
    performanceRankView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not open the
    // rank list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformancePage target = this.target;
    // unbind works only once: target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mHeadTriathlonView = null;

    // Removing the listener drops the anonymous class's reference to the page.
    performanceRankView.setOnClickListener(null);
    performanceRankView = null;
  }
}
