/*
 * Binds VisitDetailEditView to its layout through ButterKnife: the constructor looks up each bound
 * view by id, stores it in the target's fields, and sends clicks on the three selectable rows to
 * target.onClick. unbind undoes this by nulling those fields, detaching the three click listeners
 * and dropping the target; a second call throws.
 */
package com.zallerio.ybwp.module.visit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class VisitDetailEditView_ViewBinding implements Unbinder {
  private VisitDetailEditView target;

  /**
   * Kept here so unbind can still detach the click listeners after the target's fields have been
   * nulled.
   */
  private View itemView1;
  private View itemView2;
  private View feedbackView;

  @UiThread
  public VisitDetailEditView_ViewBinding(VisitDetailEditView target) {
    // The view is its own root, so it serves as both the target and the lookup source.
    this(target, target);
  }

  @UiThread
  public VisitDetailEditView_ViewBinding(VisitDetailEditView target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent and castView throws if the view has another
    // type, so a layout mismatch fails during binding.
    View view = Utils.findRequiredView(source, R.id.view_item_1, "field 'item1' and method 'onClick'");
    target.item1 = Utils.castView(view, R.id.view_item_1, "field 'item1'", DetailItemView.class);
    itemView1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a row reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.view_item_2, "field 'item2' and method 'onClick'");
    target.item2 = Utils.castView(view, R.id.view_item_2, "field 'item2'", DetailItemView.class);
    itemView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.view_feedback, "field 'itemFeedBack' and method 'onClick'");
    target.itemFeedBack = Utils.castView(view, R.id.view_feedback, "field 'itemFeedBack'", DetailFeedbackView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    // These views have no click handler, so one typed lookup per field is enough.
    target.item4 = Utils.findRequiredViewAsType(source, R.id.view_item_4, "field 'item4'", LinearLayout.class);
    target.mItemKey4 = Utils.findRequiredViewAsType(source, R.id.tv_key_4, "field 'mItemKey4'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_value, "field 'mRadioGroup'", RadioGroup.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radio_value_1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radio_value_2, "field 'radioButton2'", RadioButton.class);
    target.itemRemarks = Utils.findRequiredViewAsType(source, R.id.view_remarks, "field 'itemRemarks'", DetailRemarksView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDetailEditView target = this.target;
    // target is cleared on the first call, so a repeat unbind is reported instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item1 = null;
    target.item2 = null;
    target.itemFeedBack = null;
    target.item4 = null;
    target.mItemKey4 = null;
    target.mRadioGroup = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.itemRemarks = null;

    // The anonymous listeners hold the target, so removing them lets the views stop referencing
    // it.
    itemView1.setOnClickListener(null);
    itemView1 = null;
    itemView2.setOnClickListener(null);
    itemView2 = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
