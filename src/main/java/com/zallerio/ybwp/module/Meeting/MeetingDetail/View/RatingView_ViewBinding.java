package com.zallerio.ybwp.module.Meeting.MeetingDetail.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields and click handlers of RatingView. unbind clears them and may run only once.
 */
public class RatingView_ViewBinding implements Unbinder {
  private RatingView target;

  private View ivStar2View;

  private View ivStar3View;

  @UiThread
  public RatingView_ViewBinding(RatingView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public RatingView_ViewBinding(final RatingView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mStar1 = Utils.findRequiredViewAsType(source, R.id.ivStar1, "field 'mStar1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivStar2, "field 'mStar2' and method 'onClick'");
    target.mStar2 = Utils.castView(view, R.id.ivStar2, "field 'mStar2'", ImageView.class);
    ivStar2View = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStar3, "field 'mStar3' and method 'onClick'");
    target.mStar3 = Utils.castView(view, R.id.ivStar3, "field 'mStar3'", ImageView.class);
    ivStar3View = view;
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
    RatingView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStar1 = null;
    target.mStar2 = null;
    target.mStar3 = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    ivStar2View.setOnClickListener(null);
    ivStar2View = null;
    ivStar3View.setOnClickListener(null);
    ivStar3View = null;
  }
}
