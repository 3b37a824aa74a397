/*
 * Binds the message page's title bar, tab layout, message title view and non-scrolling view pager
 * to the page's fields by view id, and clears them again on unbind. The one-argument constructor
 * looks the views up under the window's decor view, while the two-argument one searches any given
 * root. Each lookup is required, so a missing id or a view of the wrong type fails at bind time
 * rather than later.
 */
package com.zallerio.ybwp.module.MsgCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.MsgCenter.view.MsgTitleView;
import com.zallerio.ybwp.widget.NoScrollViewPager;

public class MsgPage_ViewBinding implements Unbinder {
  private MsgPage target;

  @UiThread
  public MsgPage_ViewBinding(MsgPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgPage_ViewBinding(MsgPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mMsgTitleView = Utils.findRequiredViewAsType(source, R.id.msgTitle, "field 'mMsgTitleView'", MsgTitleView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgPage target = this.target;
    // A second unbind finds the target already cleared by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mTabLayout = null;
    target.mMsgTitleView = null;
    target.mViewPager = null;
  }
}
