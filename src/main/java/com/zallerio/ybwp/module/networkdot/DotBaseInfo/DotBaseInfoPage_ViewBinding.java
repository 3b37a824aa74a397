/*
 * Fills DotBaseInfoPage's view fields from a root view. The title bar, info view and both buttons
 * are looked up by id and cast to their types. Both button clicks are routed to target.onClick
 * through debouncing listeners, and the position labels are loaded from resources. unbind clears
 * all of this and may run only once.
 */
package com.zallerio.ybwp.module.networkdot.DotBaseInfo;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.networkdot.view.DotInfoView;

public class DotBaseInfoPage_ViewBinding implements Unbinder {
  private DotBaseInfoPage target;

  private View mDotInfoBtnView;

  private View mAddBankMailsBtnView;

  @UiThread
  public DotBaseInfoPage_ViewBinding(DotBaseInfoPage target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DotBaseInfoPage_ViewBinding(final DotBaseInfoPage target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // has the wrong type.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mDotInfoView = Utils.findRequiredViewAsType(source, R.id.dot_info_view, "field 'mDotInfoView'", DotInfoView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_dot_info, "field 'mDotInfoBtn' and method 'onClick'");
    target.mDotInfoBtn = Utils.castView(view, R.id.tv_edit_dot_info, "field 'mDotInfoBtn'", TextView.class);
    // The button views are kept here so unbind can still detach their listeners after the target's
    // fields are cleared.
    mDotInfoBtnView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bankmails, "field 'mAddBankMailsBtn' and method 'onClick'");
    target.mAddBankMailsBtn = Utils.castView(view, R.id.tv_add_bankmails, "field 'mAddBankMailsBtn'", TextView.class);
    mAddBankMailsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    // The string array is read once here; unbind leaves it in place.
    target.mBankPositionList = context.getResources().getStringArray(R.array.dot_bank_position);
  }

  @Override
  @CallSuper
  public void unbind() {
    DotBaseInfoPage target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mDotInfoView = null;
    target.mDotInfoBtn = null;
    target.mAddBankMailsBtn = null;

    mDotInfoBtnView.setOnClickListener(null);
    mDotInfoBtnView = null;
    mAddBankMailsBtnView.setOnClickListener(null);
    mAddBankMailsBtnView = null;
  }
}
