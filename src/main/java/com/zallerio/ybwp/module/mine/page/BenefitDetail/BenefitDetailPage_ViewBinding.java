/*
 * Binds the title bar and content list views of BenefitDetailPage to its fields, and unbind clears
 * them again.
 */
package com.zallerio.ybwp.module.mine.page.BenefitDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class BenefitDetailPage_ViewBinding implements Unbinder {
  private BenefitDetailPage target;

  @UiThread
  public BenefitDetailPage_ViewBinding(BenefitDetailPage target) {
    // With no explicit source, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BenefitDetailPage_ViewBinding(BenefitDetailPage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // field name goes into that error message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mXRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecyclerContentLayout'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitDetailPage target = this.target;
    // A second unbind fails fast because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mXRecyclerContentLayout = null;
  }
}
