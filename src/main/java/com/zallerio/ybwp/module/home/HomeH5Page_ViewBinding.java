/*
 * Wires the page's close button to onclick through a debouncing listener, which drops repeat taps
 * that follow too quickly. The one-argument constructor searches from the window's decor view.
 * unbind removes the listener and drops the held view, and calling it twice throws
 * IllegalStateException.
 */
package com.zallerio.ybwp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class HomeH5Page_ViewBinding implements Unbinder {
  private HomeH5Page target;

  private View viewActivityH5Close;

  @UiThread
  public HomeH5Page_ViewBinding(HomeH5Page target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeH5Page_ViewBinding(final HomeH5Page target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if activity_h5_close is not in the layout, so the page cannot run
    // without a close button.
    view = Utils.findRequiredView(source, R.id.activity_h5_close, "method 'onclick'");
    viewActivityH5Close = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listener captures target, so removing it releases that reference from the
    // button.
    viewActivityH5Close.setOnClickListener(null);
    viewActivityH5Close = null;
  }
}
