package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields, click handlers and resources of TrackMethodView. unbind clears them and may run
 * only once.
 */
public class TrackMethodView_ViewBinding implements Unbinder {
  private TrackMethodView target;

  private View tvOption1View;

  private View tvOption2View;

  @UiThread
  public TrackMethodView_ViewBinding(TrackMethodView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public TrackMethodView_ViewBinding(final TrackMethodView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.tvOption1, "field 'tvOption1' and method 'onClick'");
    target.tvOption1 = Utils.castView(view, R.id.tvOption1, "field 'tvOption1'", TextView.class);
    tvOption1View = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOption2, "field 'tvOption2' and method 'onClick'");
    target.tvOption2 = Utils.castView(view, R.id.tvOption2, "field 'tvOption2'", TextView.class);
    tvOption2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    // Read from resources at bind time. unbind does not clear them.
    target.select_drawable = ContextCompat.getDrawable(context, R.drawable.ap_im_selected);
    target.unSelect_drawable = ContextCompat.getDrawable(context, R.drawable.ap_im_unselected);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackMethodView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOption1 = null;
    target.tvOption2 = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    tvOption1View.setOnClickListener(null);
    tvOption1View = null;
    tvOption2View.setOnClickListener(null);
    tvOption2View = null;
  }
}
