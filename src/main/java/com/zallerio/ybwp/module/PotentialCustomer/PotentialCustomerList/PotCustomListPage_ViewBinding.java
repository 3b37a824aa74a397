/*
 * Connects PotCustomListPage's four @BindView fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails when an id is not in the layout or the view has a different type,
 * so the layout must keep these ids and view classes.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.view.SneakHeadView;

public class PotCustomListPage_ViewBinding implements Unbinder {
  private PotCustomListPage target;

  @UiThread
  public PotCustomListPage_ViewBinding(PotCustomListPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PotCustomListPage_ViewBinding(PotCustomListPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mSneakHeadView = Utils.findRequiredViewAsType(source, R.id.sneak_head, "field 'mSneakHeadView'", SneakHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PotCustomListPage target = this.target;
    // target is nulled right after this check, so a second unbind finds null and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mSneakHeadView = null;
  }
}
