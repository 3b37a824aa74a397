/*
 * Binds the views of MenorandumDetailsPage with ButterKnife. The constructor finds each view by id
 * under the given root and stores it in the page's fields, and unbind clears those fields again.
 * The one-argument constructor uses the activity window's decor view as the root, so it must run
 * after the layout has been set.
 */
package com.zallerio.ybwp.module.Memorandum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class MenorandumDetailsPage_ViewBinding implements Unbinder {
  private MenorandumDetailsPage target;

  @UiThread
  public MenorandumDetailsPage_ViewBinding(MenorandumDetailsPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenorandumDetailsPage_ViewBinding(MenorandumDetailsPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted field name is used in that error message.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mRemindWhe = Utils.findRequiredViewAsType(source, R.id.tv_remind_whe, "field 'mRemindWhe'", TextView.class);
    target.mTvRemindDate = Utils.findRequiredViewAsType(source, R.id.tv_remind_date, "field 'mTvRemindDate'", TextView.class);
    target.mRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mRemindTime'", TextView.class);
    target.mllRemindDate = Utils.findRequiredViewAsType(source, R.id.ll_remind_date, "field 'mllRemindDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenorandumDetailsPage target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mTvTitle = null;
    target.mTvRemarks = null;
    target.mRemindWhe = null;
    target.mTvRemindDate = null;
    target.mRemindTime = null;
    target.mllRemindDate = null;
  }
}
