/*
 * Binds SneakHeadView's three views by id for ButterKnife. It also routes taps on the arrow to
 * onclick through a DebouncingOnClickListener, which drops rapid repeat taps. unbind undoes all of
 * this once, and a second call throws IllegalStateException.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class SneakHeadView_ViewBinding implements Unbinder {
  private SneakHeadView target;

  /**
   * Kept so unbind can still detach the click listener after the target's fields have been
   * cleared.
   */
  private View mArrowView;

  @UiThread
  public SneakHeadView_ViewBinding(SneakHeadView target) {
    // The single-argument form searches the custom view itself for its children.
    this(target, target);
  }

  @UiThread
  public SneakHeadView_ViewBinding(final SneakHeadView target, View source) {
    this.target = target;

    View view;
    // The findRequired and castView calls throw when an id is missing or has the wrong type. The
    // quoted text names the field or method in that error.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.sneak_head_layout, "field 'mRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sneak_arrow, "field 'mArrow' and method 'onclick'");
    target.mArrow = Utils.castView(view, R.id.sneak_arrow, "field 'mArrow'", ImageView.class);
    mArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mSneakType = Utils.findRequiredViewAsType(source, R.id.sneak_day, "field 'mSneakType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SneakHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call to unbind hits the check above.
    this.target = null;

    target.mRootView = null;
    target.mArrow = null;
    target.mSneakType = null;

    // Removing the listener keeps the arrow view from still calling onclick on an unbound target.
    mArrowView.setOnClickListener(null);
    mArrowView = null;
  }
}
