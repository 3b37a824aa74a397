/*
 * Looks up the page's views in a root view and assigns them to its fields, failing at bind time
 * with the field name when an id is missing or has the wrong type. The four wish toggles also get
 * click listeners that forward to Onclick. Those toggle views are kept so unbind can detach their
 * listeners. unbind clears every field and listener and may run only once.
 */
package com.zallerio.ybwp.module.workWeekly;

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
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.widget.CustomGridView;

public class WeeklyDetailPage_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as cleared.
   */
  private WeeklyDetailPage target;

  /**
   * The checkbox_1 view whose listener unbind removes. The next three fields do the same for
   * toggles 2 to 4.
   */
  private View viewCheckbox1;

  private View viewCheckbox2;

  private View viewCheckbox3;

  private View viewCheckbox4;

  @UiThread
  public WeeklyDetailPage_ViewBinding(WeeklyDetailPage target) {
    // Uses the window's decor view as the root, so the page's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeeklyDetailPage_ViewBinding(final WeeklyDetailPage target, View source) {
    this.target = target;

    View view;
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mTvSaidContent = Utils.findRequiredViewAsType(source, R.id.tv_weekly_said_content, "field 'mTvSaidContent'", TextView.class);
    target.mEtSaidContent = Utils.findRequiredViewAsType(source, R.id.et_weekly_said_content, "field 'mEtSaidContent'", EditText.class);
    target.mTvTeamThing = Utils.findRequiredViewAsType(source, R.id.tv_weekly_team_thing, "field 'mTvTeamThing'", TextView.class);
    target.mEtTeamThing = Utils.findRequiredViewAsType(source, R.id.et_weekly_team_thing, "field 'mEtTeamThing'", EditText.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_weekly_remarks, "field 'mTvRemarks'", TextView.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_weekly_remarks, "field 'mEtRemarks'", EditText.class);
    target.mLLChoiceTop = Utils.findRequiredViewAsType(source, R.id.ll_choice_top, "field 'mLLChoiceTop'", LinearLayout.class);
    target.mLLChoiceBottom = Utils.findRequiredViewAsType(source, R.id.ll_choice_bottom, "field 'mLLChoiceBottom'", LinearLayout.class);
    // A plain lookup comes first so the same view can be both cast to the field type and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.checkbox_1, "field 'mChoice_1' and method 'Onclick'");
    target.mChoice_1 = Utils.castView(view, R.id.checkbox_1, "field 'mChoice_1'", TextView.class);
    viewCheckbox1 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // does not flip a toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_2, "field 'mChoice_2' and method 'Onclick'");
    target.mChoice_2 = Utils.castView(view, R.id.checkbox_2, "field 'mChoice_2'", TextView.class);
    viewCheckbox2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_3, "field 'mChoice_3' and method 'Onclick'");
    target.mChoice_3 = Utils.castView(view, R.id.checkbox_3, "field 'mChoice_3'", TextView.class);
    viewCheckbox3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_4, "field 'mChoice_4' and method 'Onclick'");
    target.mChoice_4 = Utils.castView(view, R.id.checkbox_4, "field 'mChoice_4'", TextView.class);
    viewCheckbox4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", CustomGridView.class);
    target.mLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'mLimitNum'", TextView.class);
    target.mSaidLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_said_limit_num, "field 'mSaidLimitNum'", TextView.class);
    target.mTeamLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_team_limit_num, "field 'mTeamLimitNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklyDetailPage target = this.target;
    // A second unbind throws instead of failing later on the already-nulled checkbox views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mTvSaidContent = null;
    target.mEtSaidContent = null;
    target.mTvTeamThing = null;
    target.mEtTeamThing = null;
    target.mTvRemarks = null;
    target.mEtRemarks = null;
    target.mLLChoiceTop = null;
    target.mLLChoiceBottom = null;
    target.mChoice_1 = null;
    target.mChoice_2 = null;
    target.mChoice_3 = null;
    target.mChoice_4 = null;
    target.mGridView = null;
    target.mLimitNum = null;
    target.mSaidLimitNum = null;
    target.mTeamLimitNum = null;

    // Detaching the listeners stops them from calling Onclick on a page whose fields are now null.
    viewCheckbox1.setOnClickListener(null);
    viewCheckbox1 = null;
    viewCheckbox2.setOnClickListener(null);
    viewCheckbox2 = null;
    viewCheckbox3.setOnClickListener(null);
    viewCheckbox3 = null;
    viewCheckbox4.setOnClickListener(null);
    viewCheckbox4 = null;
  }
}
