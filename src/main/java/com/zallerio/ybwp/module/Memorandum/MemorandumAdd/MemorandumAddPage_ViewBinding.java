/*
 * Binds MemorandumAddPage's views and click handling to its layout. The constructor looks up each
 * required view by id, assigns it to the matching activity field, and routes clicks on the date
 * row, the time row and the save button to the activity's onClick. unbind reverses this by
 * clearing the fields and listeners, and it may be called only once per binding.
 */
package com.zallerio.ybwp.module.Memorandum.MemorandumAdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class MemorandumAddPage_ViewBinding implements Unbinder {
  private MemorandumAddPage target;

  /**
   * These are kept only so that unbind can detach the click listeners set here.
   */
  private View mRemindDateView;
  private View mRemindTimeView;
  private View mSaveView;

  @UiThread
  public MemorandumAddPage_ViewBinding(MemorandumAddPage target) {
    // The window's decor view is the search root, so the layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemorandumAddPage_ViewBinding(MemorandumAddPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted text
    // names the field in that error.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioOne = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'mRadioOne'", RadioButton.class);
    target.mRadioTwo = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'mRadioTwo'", RadioButton.class);
    target.mTvRemindDate = Utils.findRequiredViewAsType(source, R.id.tv_remind_date, "field 'mTvRemindDate'", TextView.class);
    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    target.mInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'mInputNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_remind_date, "method 'onClick'");
    mRemindDateView = view;
    // The debouncing listener ignores a second tap delivered in the same frame as the first, so
    // one burst of taps yields a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remind_time, "method 'onClick'");
    mRemindTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    mSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemorandumAddPage target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mEtTitle = null;
    target.mEtRemarks = null;
    target.mRadioGroup = null;
    target.mRadioOne = null;
    target.mRadioTwo = null;
    target.mTvRemindDate = null;
    target.mTvRemindTime = null;
    target.mInputNum = null;

    // Removing the listeners releases the anonymous classes that hold the activity reference.
    mRemindDateView.setOnClickListener(null);
    mRemindDateView = null;
    mRemindTimeView.setOnClickListener(null);
    mRemindTimeView = null;
    mSaveView.setOnClickListener(null);
    mSaveView = null;
  }
}
