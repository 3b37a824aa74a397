/*
 * Binds the detail page's views and string arrays from its inflated hierarchy, and later detaches
 * them. The constructor looks up each required view by id and casts it into the page's fields. It
 * then attaches a debouncing click listener to the submit view that forwards to the page's
 * OnClick, and finally loads three string arrays from resources. unbind() may succeed only once
 * per binding: it nulls the page's view fields and removes the click listener, and a second call
 * throws.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialDetail;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonItemView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonListItemView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.DotBelongsView;

public class PotentialDetailsPage_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the bindings as already released.
   */
  private PotentialDetailsPage target;

  /**
   * Kept only so unbind() can remove the click listener; the other views are reached through the
   * page's own fields.
   */
  private View viewTvSubmit;

  @UiThread
  public PotentialDetailsPage_ViewBinding(PotentialDetailsPage target) {
    // The window's decor view is the search root, so the page's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PotentialDetailsPage_ViewBinding(final PotentialDetailsPage target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mDotBelong = Utils.findRequiredViewAsType(source, R.id.view_dot_belong, "field 'mDotBelong'", DotBelongsView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'mName'", CommonItemView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.view_phone, "field 'mPhone'", CommonItemView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.view_sex, "field 'mSex'", CommonItemView.class);
    target.mYearOlder = Utils.findRequiredViewAsType(source, R.id.view_year_older, "field 'mYearOlder'", CommonItemView.class);
    target.mIdCard = Utils.findRequiredViewAsType(source, R.id.view_idcard, "field 'mIdCard'", CommonItemView.class);
    target.mRecommender = Utils.findRequiredViewAsType(source, R.id.view_recommender, "field 'mRecommender'", CommonItemView.class);
    target.mRecommendReason = Utils.findRequiredViewAsType(source, R.id.view_recommend_reason, "field 'mRecommendReason'", CommonListItemView.class);
    target.mCustomStatus = Utils.findRequiredViewAsType(source, R.id.view_customer_status, "field 'mCustomStatus'", CommonItemView.class);
    // One lookup serves both the mSubmitBtn field and the OnClick handler. The view is kept in
    // viewTvSubmit so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmitBtn' and method 'OnClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.tv_submit, "field 'mSubmitBtn'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });

    // Resource arrays are loaded after all views are bound; unbind() does not clear them, so they
    // stay on the page afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mArrPotentialYear = res.getStringArray(R.array.potential_year);
    target.mArrMainConcerns = res.getStringArray(R.array.potential_main_concerns);
    target.mArrCustomStatus = res.getStringArray(R.array.custom_current_status);
  }

  @Override
  @CallSuper
  public void unbind() {
    PotentialDetailsPage target = this.target;
    // Reading and then nulling target makes a second unbind() fail at once instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mDotBelong = null;
    target.mName = null;
    target.mPhone = null;
    target.mSex = null;
    target.mYearOlder = null;
    target.mIdCard = null;
    target.mRecommender = null;
    target.mRecommendReason = null;
    target.mCustomStatus = null;
    target.mSubmitBtn = null;

    // The anonymous listener holds the page through target, so removing it drops that reference
    // from the submit view.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
