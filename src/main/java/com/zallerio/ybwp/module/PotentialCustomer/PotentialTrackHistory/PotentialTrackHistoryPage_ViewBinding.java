/*
 * Looks up the page's eight views by id, stores them in its fields, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, so the layout
 * must already be set when it runs.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view.OtherQuestionView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view.TrackMethodView;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;

public class PotentialTrackHistoryPage_ViewBinding implements Unbinder {
  private PotentialTrackHistoryPage target;

  @UiThread
  public PotentialTrackHistoryPage_ViewBinding(PotentialTrackHistoryPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PotentialTrackHistoryPage_ViewBinding(PotentialTrackHistoryPage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the layout or the view has another
    // type; the string names the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mTrackMethod = Utils.findRequiredViewAsType(source, R.id.trackMethod, "field 'mTrackMethod'", TrackMethodView.class);
    target.mApplyItem = Utils.findRequiredViewAsType(source, R.id.ApplyItem, "field 'mApplyItem'", ShowItemView.class);
    target.mKeyPoint = Utils.findRequiredViewAsType(source, R.id.keyPoint, "field 'mKeyPoint'", ShowItemView.class);
    target.mIntentionMoney = Utils.findRequiredViewAsType(source, R.id.intentionMoney, "field 'mIntentionMoney'", ShowItemView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", ShowItemView.class);
    target.mScruple = Utils.findRequiredViewAsType(source, R.id.scruple, "field 'mScruple'", ShowItemView.class);
    target.mOtherQuestionView = Utils.findRequiredViewAsType(source, R.id.otherQuestion, "field 'mOtherQuestionView'", OtherQuestionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PotentialTrackHistoryPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above instead of
    // silently nulling the fields again.
    this.target = null;

    // After unbind the page's view fields are all null, so code touching them must run before this
    // point.
    target.mTitleBarView = null;
    target.mTrackMethod = null;
    target.mApplyItem = null;
    target.mKeyPoint = null;
    target.mIntentionMoney = null;
    target.mStatus = null;
    target.mScruple = null;
    target.mOtherQuestionView = null;
  }
}
