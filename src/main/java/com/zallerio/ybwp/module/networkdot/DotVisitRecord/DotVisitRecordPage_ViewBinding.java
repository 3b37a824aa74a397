/*
 * Binds the activity's title bar, tab strip and pager fields from a view tree and clears them. The
 * one-argument constructor searches the window's decor view; the two-argument one searches the
 * given view and fails if any of the three ids is missing or of the wrong type. unbind nulls the
 * three fields and throws if called a second time.
 */
package com.zallerio.ybwp.module.networkdot.DotVisitRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.widget.NoScrollViewPager;

public class DotVisitRecordPage_ViewBinding implements Unbinder {
  private DotVisitRecordPage target;

  @UiThread
  public DotVisitRecordPage_ViewBinding(DotVisitRecordPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DotVisitRecordPage_ViewBinding(DotVisitRecordPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DotVisitRecordPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeat unbind reaches the exception instead of
    // clearing twice.
    this.target = null;

    target.mPTitleBarView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
