/*
 * Attaches MineItemView's child views and click routing, then detaches them. The constructor first
 * writes three LinearLayout fields that get no listener. It then binds six clickable views, two of
 * which, mine_received and mine_comments, are also stored on the target as TextViews, and every
 * listener forwards the clicked view to target.onClick. The binding keeps its own reference to
 * each clickable view because four of them get no target field, and unbind uses those references
 * after clearing the five target fields.
 */
package com.zallerio.ybwp.module.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields and click handlers of MineItemView. unbind clears them and may run only once.
 */
public class MineItemView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind relies on this.
   */
  private MineItemView target;

  private View mineReceivedView;

  private View mineCommentsView;

  private View mineFeedbackView;

  private View mineSettingView;

  private View mineSameInfoView;

  private View mineVisitRecordView;

  @UiThread
  public MineItemView_ViewBinding(MineItemView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public MineItemView_ViewBinding(final MineItemView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mFeedBackItem = Utils.findRequiredViewAsType(source, R.id.mine_feedback_layout, "field 'mFeedBackItem'", LinearLayout.class);
    // mFeedBackItem and mSettingItem come from their own _layout ids; the clickable mine_feedback
    // and mine_setting ids bound below are different views.
    target.mSettingItem = Utils.findRequiredViewAsType(source, R.id.mine_setting_layout, "field 'mSettingItem'", LinearLayout.class);
    target.mLLItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLLItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_received, "field 'mReceivedItem' and method 'onClick'");
    // castView type-checks the view just found, so one lookup serves both the field and its
    // listener.
    target.mReceivedItem = Utils.castView(view, R.id.mine_received, "field 'mReceivedItem'", TextView.class);
    mineReceivedView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets a single onClick tell apart the six ids wired here;
        // ButterKnife's debounce flag is static, so one click briefly blocks all of them.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_comments, "field 'mCommentsItem' and method 'onClick'");
    target.mCommentsItem = Utils.castView(view, R.id.mine_comments, "field 'mCommentsItem'", TextView.class);
    mineCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedback, "method 'onClick'");
    mineFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'onClick'");
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mine_same_info and mine_visit_record get a listener only, with no field on the target.
    view = Utils.findRequiredView(source, R.id.mine_same_info, "method 'onClick'");
    mineSameInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_visit_record, "method 'onClick'");
    mineVisitRecordView = view;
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
    MineItemView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeat call reaches the guard even if a later step throws.
    this.target = null;

    target.mFeedBackItem = null;
    target.mSettingItem = null;
    target.mLLItem = null;
    target.mReceivedItem = null;
    target.mCommentsItem = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    mineReceivedView.setOnClickListener(null);
    mineReceivedView = null;
    mineCommentsView.setOnClickListener(null);
    mineCommentsView = null;
    mineFeedbackView.setOnClickListener(null);
    mineFeedbackView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    mineSameInfoView.setOnClickListener(null);
    mineSameInfoView = null;
    mineVisitRecordView.setOnClickListener(null);
    mineVisitRecordView = null;
  }
}
