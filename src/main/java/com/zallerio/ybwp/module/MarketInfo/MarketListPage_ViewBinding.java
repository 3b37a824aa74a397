/*
 * Connects a MarketListPage to its title bar, tab strip and view pager. Either constructor finds
 * each view by id under a root: the one-argument form uses the page window's decor view, the other
 * uses any view passed in. Each found view is stored in the page's matching field, and unbind
 * later sets those three fields back to null.
 */
package com.zallerio.ybwp.module.MarketInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

/**
 * Binds the fields of MarketListPage. unbind clears them and may run only once.
 */
public class MarketListPage_ViewBinding implements Unbinder {
  private MarketListPage target;

  @UiThread
  public MarketListPage_ViewBinding(MarketListPage target) {
    // This works only once the page's layout is in its window; before that, the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketListPage_ViewBinding(MarketListPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketListPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.mPTitleBarView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
