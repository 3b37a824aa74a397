/*
 * Connects DotInfoView's fields to the views in its layout and routes taps on the details link and
 * the alias label to the view's handlers; unbind reverses all of this. Every lookup is required,
 * so a missing id or a wrong view type fails while the binding is being constructed rather than
 * later.
 */
package com.zallerio.ybwp.module.networkdot.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class DotInfoView_ViewBinding implements Unbinder {
  private DotInfoView target;

  /**
   * Kept only so that unbind can detach the click listeners after the target's fields are cleared.
   */
  private View viewGoDetails;

  private View viewNickName;

  @UiThread
  public DotInfoView_ViewBinding(DotInfoView target) {
    // Uses the view itself as the root in which the child ids are searched.
    this(target, target);
  }

  @UiThread
  public DotInfoView_ViewBinding(final DotInfoView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_details, "field 'mGoDetails' and method 'onGoDetailClick'");
    target.mGoDetails = Utils.castView(view, R.id.tv_go_details, "field 'mGoDetails'", TextView.class);
    viewGoDetails = view;
    // DebouncingOnClickListener drops a click that follows too closely after an accepted one, so a
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoDetailClick(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'mNickName' and method 'onClick'");
    target.mNickName = Utils.castView(view, R.id.tv_nick_name, "field 'mNickName'", TextView.class);
    viewNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBelongs = Utils.findRequiredViewAsType(source, R.id.tv_belongs, "field 'mBelongs'", TextView.class);
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mStartDate'", TextView.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    target.mLLnickName = Utils.findRequiredViewAsType(source, R.id.ll_nick_name, "field 'mLLnickName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DotInfoView target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoDetails = null;
    target.viewLine = null;
    target.mTitle = null;
    target.mNickName = null;
    target.mBelongs = null;
    target.mStartDate = null;
    target.mEtNickName = null;
    target.mLLnickName = null;

    // Removing the listeners drops the anonymous classes' hold on the target, which they captured
    // through the final parameter.
    viewGoDetails.setOnClickListener(null);
    viewGoDetails = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
  }
}
