/*
 * Wires three image views of CustomStatusView (touch, intention, favour) so that a tap on any of
 * them calls the view's single onClick handler, and binds a fourth image, mInput, as a field only.
 * The constructor looks up and stores everything; unbind reverses it, nulling the four fields and
 * detaching the three listeners through the views kept in this binding.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields and click handlers of CustomStatusView. unbind clears them and may run only
 * once.
 */
public class CustomStatusView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what its guard checks.
   */
  private CustomStatusView target;

  /**
   * The clickable views are kept here so unbind can still reach them after the target's own fields
   * are nulled.
   */
  private View ivTouchView;

  private View ivIntentionView;

  private View ivFavourView;

  @UiThread
  public CustomStatusView_ViewBinding(CustomStatusView target) {
    // The view is its own source, so the ids are searched among its own children.
    this(target, target);
  }

  @UiThread
  public CustomStatusView_ViewBinding(final CustomStatusView target, View source) {
    this.target = target;

    // One local is reused for each lookup; the listener set on it is tied to whichever view it
    // holds at that moment.
    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_touch, "field 'mTouch' and method 'onClick'");
    target.mTouch = Utils.castView(view, R.id.iv_touch, "field 'mTouch'", ImageView.class);
    ivTouchView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler with the tapped view, so onClick must tell
        // them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_intention, "field 'mIntention' and method 'onClick'");
    target.mIntention = Utils.castView(view, R.id.iv_intention, "field 'mIntention'", ImageView.class);
    ivIntentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favour, "field 'mFavour' and method 'onClick'");
    target.mFavour = Utils.castView(view, R.id.iv_favour, "field 'mFavour'", ImageView.class);
    ivFavourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mInput gets no listener, so unbind only nulls this field and keeps no view for it.
    target.mInput = Utils.findRequiredViewAsType(source, R.id.iv_input, "field 'mInput'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second call fails at the check above instead of
    // clearing twice.
    this.target = null;

    target.mTouch = null;
    target.mIntention = null;
    target.mFavour = null;
    target.mInput = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    ivTouchView.setOnClickListener(null);
    ivTouchView = null;
    ivIntentionView.setOnClickListener(null);
    ivIntentionView = null;
    ivFavourView.setOnClickListener(null);
    ivFavourView = null;
  }
}
