/*
 * Binds the home fragment's four views from a root view: each field is looked up by its id and
 * cast to its type, and a missing or wrongly typed view makes the lookup throw with the field's
 * name in the message. unbind may run only once. After it the fields are null, and a second call
 * throws IllegalStateException.
 */
package com.zallerio.ybwp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.home.view.HeadTargetView0;
import com.zallerio.ybwp.module.home.view.HeadTitleView;
import com.zallerio.ybwp.widget.NoScrollViewPager;

public class HomeGrade5Fragment_ViewBinding implements Unbinder {
  private HomeGrade5Fragment target;

  @UiThread
  public HomeGrade5Fragment_ViewBinding(HomeGrade5Fragment target, View source) {
    this.target = target;

    target.mHeadTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHeadTitleView'", HeadTitleView.class);
    target.mHeadTarget = Utils.findRequiredViewAsType(source, R.id.home_target, "field 'mHeadTarget'", HeadTargetView0.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGrade5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind fails the check above
    // instead of clearing them again.
    this.target = null;

    target.mHeadTitleView = null;
    target.mHeadTarget = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
