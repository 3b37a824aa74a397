/*
 * Binds the eight views of PotentialTrackDetailPage by id for ButterKnife. The activity form
 * searches the window's decor view. unbind clears the fields once, and a second call throws
 * IllegalStateException.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view.OtherQuestionView;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;

public class PotentialTrackDetailPage_ViewBinding implements Unbinder {
  private PotentialTrackDetailPage target;

  @UiThread
  public PotentialTrackDetailPage_ViewBinding(PotentialTrackDetailPage target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PotentialTrackDetailPage_ViewBinding(PotentialTrackDetailPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    // Only the raw ShowItemView class is checked, so the generic item type is not verified at
    // runtime.
    target.mTrackMethod = Utils.findRequiredViewAsType(source, R.id.trackMethod, "field 'mTrackMethod'", ShowItemView.class);
    target.mApplyItem = Utils.findRequiredViewAsType(source, R.id.ApplyItem, "field 'mApplyItem'", ShowItemView.class);
    target.mKeyPoint = Utils.findRequiredViewAsType(source, R.id.keyPoint, "field 'mKeyPoint'", ShowItemView.class);
    target.mIntentionMoney = Utils.findRequiredViewAsType(source, R.id.intentionMoney, "field 'mIntentionMoney'", ShowItemView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", ShowItemView.class);
    target.mScruple = Utils.findRequiredViewAsType(source, R.id.scruple, "field 'mScruple'", ShowItemView.class);
    target.mOtherQuestion = Utils.findRequiredViewAsType(source, R.id.otherInfo, "field 'mOtherQuestion'", OtherQuestionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PotentialTrackDetailPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind hits the check above.
    this.target = null;

    // Nulling the fields keeps the page from holding on to its views after unbinding.
    target.mTitleBarView = null;
    target.mTrackMethod = null;
    target.mApplyItem = null;
    target.mKeyPoint = null;
    target.mIntentionMoney = null;
    target.mStatus = null;
    target.mScruple = null;
    target.mOtherQuestion = null;
  }
}
