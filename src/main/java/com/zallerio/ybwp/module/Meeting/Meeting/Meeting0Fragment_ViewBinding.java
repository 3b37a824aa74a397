/*
 * Wires Meeting0Fragment to its layout. The constructor finds each required view under source,
 * stores ten of them in the fragment's fields, and attaches a debouncing click listener to six
 * views, all of which forward the tapped view to the fragment's one onClick method. The six
 * clickable views are also kept in this object's own fields, because unbind needs each of them to
 * remove its listener and two of them have no field on the fragment. unbind must follow the
 * constructor. After it, the fragment's view fields are null.
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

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
 * Binds the fields and click handlers of Meeting0Fragment. unbind clears them and may run only
 * once.
 */
public class Meeting0Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeat call.
   */
  private Meeting0Fragment target;

  /**
   * Kept so unbind can detach the listener; the fragment also holds this view as mNoticeTitle.
   */
  private View tvNoticeTitleView;

  private View tvNoticeContentView;

  private View tvSubmitView;

  private View tvFinishView;

  /**
   * tvHistoryList and tvNoticeMore have no fragment field, so these two references are unbind's
   * only handle on them.
   */
  private View tvHistoryListView;

  private View tvNoticeMoreView;

  /**
   * source must be the fragment's inflated root, since every id is looked up under it. target is
   * final so the anonymous listeners below can capture it.
   */
  @UiThread
  public Meeting0Fragment_ViewBinding(final Meeting0Fragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast for the field, then given a
    // listener. A view of the wrong type therefore fails at castView, with the field name in the
    // message.
    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.tvNoticeTitle, "field 'mNoticeTitle' and method 'onClick'");
    target.mNoticeTitle = Utils.castView(view, R.id.tvNoticeTitle, "field 'mNoticeTitle'", TextView.class);
    tvNoticeTitleView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick with itself as the argument, so the fragment
        // has to tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoticeContent, "field 'mNoticeContent' and method 'onClick'");
    target.mNoticeContent = Utils.castView(view, R.id.tvNoticeContent, "field 'mNoticeContent'", TextView.class);
    tvNoticeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and typed in one step and get no listener.
    target.mUnStart = Utils.findRequiredViewAsType(source, R.id.tvUnStart, "field 'mUnStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFinish, "field 'mFinish' and method 'onClick'");
    target.mFinish = Utils.castView(view, R.id.tvFinish, "field 'mFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'mSummary'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTime'", TextView.class);
    target.mSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'mSubject'", TextView.class);
    target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.llSignLayout, "field 'mSignLayout'", LinearLayout.class);
    target.mSummaryLayout = Utils.findRequiredViewAsType(source, R.id.llSummaryLayout, "field 'mSummaryLayout'", LinearLayout.class);
    // Bound for its click only, because the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tvHistoryList, "method 'onClick'");
    tvHistoryListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoticeMore, "method 'onClick'");
    tvNoticeMoreView = view;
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
    Meeting0Fragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment fields set in the constructor are cleared; the views themselves stay in
    // the layout.
    target.mNoticeTitle = null;
    target.mNoticeContent = null;
    target.mSubmit = null;
    target.mUnStart = null;
    target.mFinish = null;
    target.mSummary = null;
    target.mTime = null;
    target.mSubject = null;
    target.mSignLayout = null;
    target.mSummaryLayout = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    tvNoticeTitleView.setOnClickListener(null);
    tvNoticeTitleView = null;
    tvNoticeContentView.setOnClickListener(null);
    tvNoticeContentView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvHistoryListView.setOnClickListener(null);
    tvHistoryListView = null;
    tvNoticeMoreView.setOnClickListener(null);
    tvNoticeMoreView = null;
  }
}
