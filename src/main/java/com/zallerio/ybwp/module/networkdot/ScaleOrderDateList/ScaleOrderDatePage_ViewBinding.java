/*
 * Binds and releases the three views ScaleOrderDatePage uses: the title bar, the recycler content
 * layout and the search view. The one-argument constructor searches under the window's decor view.
 * Each lookup in the two-argument constructor fails with the field name in its message if the id
 * is missing or the view has another type. unbind nulls all three fields.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderDateList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.SearchView;

public class ScaleOrderDatePage_ViewBinding implements Unbinder {
  private ScaleOrderDatePage target;

  @UiThread
  public ScaleOrderDatePage_ViewBinding(ScaleOrderDatePage target) {
    // The decor view is the root of the whole window, so every id under the activity's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaleOrderDatePage_ViewBinding(ScaleOrderDatePage target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleOrderDatePage target = this.target;
    // A second unbind throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mXRecyclerContentLayout = null;
    target.mSearchView = null;
  }
}
