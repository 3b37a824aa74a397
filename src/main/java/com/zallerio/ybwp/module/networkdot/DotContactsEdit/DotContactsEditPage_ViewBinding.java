/*
 * Binds the page's views, its click handlers and its position labels. The constructor looks up
 * each field by id under the given root view, wires both rl_position and rl_birthday to
 * target.onClick, and loads the dot_bank_position array. unbind reverses this by nulling the
 * fields and removing the two listeners it kept references to.
 */
package com.zallerio.ybwp.module.networkdot.DotContactsEdit;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.RadioGroupItemView;

public class DotContactsEditPage_ViewBinding implements Unbinder {
  private DotContactsEditPage target;

  private View viewRlPosition;

  private View viewRlBirthday;

  @UiThread
  public DotContactsEditPage_ViewBinding(DotContactsEditPage target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DotContactsEditPage_ViewBinding(final DotContactsEditPage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field from the description string when the id is
    // missing or the view has another type.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mParter = Utils.findRequiredViewAsType(source, R.id.view_parter, "field 'mParter'", RadioGroupItemView.class);
    target.mSexSelect = Utils.findRequiredViewAsType(source, R.id.view_sex_selelct, "field 'mSexSelect'", RadioGroupItemView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_position, "method 'onClick'");
    viewRlPosition = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onClick'");
    viewRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    target.mBankPositionList = context.getResources().getStringArray(R.array.dot_bank_position);
  }

  @Override
  @CallSuper
  public void unbind() {
    DotContactsEditPage target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mEtName = null;
    target.mParter = null;
    target.mSexSelect = null;
    target.mTvPosition = null;
    target.mTvBirthday = null;
    target.mEtPhone = null;
    target.mEtRemarks = null;

    // The row views are held here because the page has no fields for them. Clearing their
    // listeners drops the listeners' reference to the page.
    viewRlPosition.setOnClickListener(null);
    viewRlPosition = null;
    viewRlBirthday.setOnClickListener(null);
    viewRlBirthday = null;
  }
}
