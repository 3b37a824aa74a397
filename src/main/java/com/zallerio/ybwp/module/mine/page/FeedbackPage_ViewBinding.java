/*
 * Butter Knife binding for FeedbackPage. It looks up the title bar and both input fields, and
 * routes clicks on the submit view to the page's Onclick. The one-argument constructor uses the
 * decor view as the search root, and each required lookup fails if its view is missing. unbind
 * clears the fields and removes the click listener, and it can only run once.
 */
package com.zallerio.ybwp.module.mine.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class FeedbackPage_ViewBinding implements Unbinder {
  private FeedbackPage target;

  /**
   * Kept so that unbind can detach the listener set in the constructor.
   */
  private View viewTvSubmit;

  @UiThread
  public FeedbackPage_ViewBinding(FeedbackPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackPage_ViewBinding(final FeedbackPage target, View source) {
    this.target = target;

    View view;
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mFeedBackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_input, "field 'mFeedBackContent'", EditText.class);
    target.mFeedBackPhone = Utils.findRequiredViewAsType(source, R.id.et_feedback_phone, "field 'mFeedBackPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'Onclick'");
    viewTvSubmit = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // submit does not call Onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackPage target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mFeedBackContent = null;
    target.mFeedBackPhone = null;

    // The listener is removed before the view reference is dropped, so the view no longer calls
    // back into the page.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
