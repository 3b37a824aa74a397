/*
 * Connects DotDetailsPage's annotated fields and click handlers to its inflated layout. The
 * constructor looks up each required view by id and casts it to the field's type. It then attaches
 * a debouncing listener to five rows that forwards every click to onClick, and loads the four
 * string arrays from resources. unbind undoes all of this by nulling the view fields and removing
 * the listeners, and it can succeed only once per binding. Until the constructor has run, the
 * page's view fields and arrays are unset.
 */
package com.zallerio.ybwp.module.networkdot.DotDetails;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.networkdot.view.DotInfoView;

public class DotDetailsPage_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DotDetailsPage target;

  /**
   * The click rows are kept here so unbind can remove their listeners.
   */
  private View viewRlClickChoose;

  private View viewRlCustomNum;

  private View viewRlLowExpensiveNum;

  private View viewRlBankPersonNum;

  private View viewRlDotType;

  @UiThread
  public DotDetailsPage_ViewBinding(DotDetailsPage target) {
    // Binds against the window's decor view, so the page's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DotDetailsPage_ViewBinding(final DotDetailsPage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mDotInfoView = Utils.findRequiredViewAsType(source, R.id.dot_info_view, "field 'mDotInfoView'", DotInfoView.class);
    target.mAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mAdress'", TextView.class);
    target.mCustomNum = Utils.findRequiredViewAsType(source, R.id.tv_custom_num, "field 'mCustomNum'", TextView.class);
    target.mWheHaveRoom = Utils.findRequiredViewAsType(source, R.id.tv_whe_have_room, "field 'mWheHaveRoom'", TextView.class);
    target.mLowExpensiveNum = Utils.findRequiredViewAsType(source, R.id.tv_low_expensive_num, "field 'mLowExpensiveNum'", TextView.class);
    target.mBankPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_person_num, "field 'mBankPersonNum'", TextView.class);
    target.mDotType = Utils.findRequiredViewAsType(source, R.id.tv_dot_type, "field 'mDotType'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioOne = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'mRadioOne'", RadioButton.class);
    target.mRadioTwo = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'mRadioTwo'", RadioButton.class);
    target.mAdressRightArraw = Utils.findRequiredViewAsType(source, R.id.iv_right_arraw, "field 'mAdressRightArraw'", ImageView.class);
    // onClick is one handler for all five rows and tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_click_choose, "method 'onClick'");
    viewRlClickChoose = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick. This keeps a
    // double tap from, for example, opening the map page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_custom_num, "method 'onClick'");
    viewRlCustomNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_low_expensive_num, "method 'onClick'");
    viewRlLowExpensiveNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_person_num, "method 'onClick'");
    viewRlBankPersonNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dot_type, "method 'onClick'");
    viewRlDotType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The arrays are read from the resources of the source view's context, so they are set
    // together with the views.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDotPersonCustomList = res.getStringArray(R.array.dot_person_custom_num);
    target.mLowExpensiveList = res.getStringArray(R.array.low_expensive_num);
    target.mDotBankPersonNum = res.getStringArray(R.array.dot_person_bank_person_num);
    target.mDotAreaTypeList = res.getStringArray(R.array.dot_area_type);
  }

  @Override
  @CallSuper
  public void unbind() {
    DotDetailsPage target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the page must not touch these fields, since each is null.
    target.mPTitleBarView = null;
    target.mDotInfoView = null;
    target.mAdress = null;
    target.mCustomNum = null;
    target.mWheHaveRoom = null;
    target.mLowExpensiveNum = null;
    target.mBankPersonNum = null;
    target.mDotType = null;
    target.mRadioGroup = null;
    target.mRadioOne = null;
    target.mRadioTwo = null;
    target.mAdressRightArraw = null;

    // Clearing the listeners drops their reference to the page. The row fields are then nulled as
    // well.
    viewRlClickChoose.setOnClickListener(null);
    viewRlClickChoose = null;
    viewRlCustomNum.setOnClickListener(null);
    viewRlCustomNum = null;
    viewRlLowExpensiveNum.setOnClickListener(null);
    viewRlLowExpensiveNum = null;
    viewRlBankPersonNum.setOnClickListener(null);
    viewRlBankPersonNum = null;
    viewRlDotType.setOnClickListener(null);
    viewRlDotType = null;
  }
}
