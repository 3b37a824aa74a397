package com.zallerio.ybwp.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the click handlers of HeadQuickGrade0View. unbind clears them and may run only once.
 */
public class HeadQuickGrade0View_ViewBinding implements Unbinder {
  private HeadQuickGrade0View target;

  private View homeDotView;

  private View homeCustomView;

  @UiThread
  public HeadQuickGrade0View_ViewBinding(HeadQuickGrade0View target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public HeadQuickGrade0View_ViewBinding(final HeadQuickGrade0View target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.home_dot, "method 'onclick'");
    homeDotView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_custom, "method 'onclick'");
    homeCustomView = view;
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
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    homeDotView.setOnClickListener(null);
    homeDotView = null;
    homeCustomView.setOnClickListener(null);
    homeCustomView = null;
  }
}
