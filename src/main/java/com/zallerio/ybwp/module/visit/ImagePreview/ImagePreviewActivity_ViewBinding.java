/*
 * Looks up ImagePreviewActivity's pager and two text views under a root view and stores them in
 * its fields. There are no listeners to remove, so unbind only nulls those three fields after
 * checking it has not already run.
 */
package com.zallerio.ybwp.module.visit.ImagePreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields of ImagePreviewActivity. unbind clears them and may run only once.
 */
public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  @UiThread
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    // The decor view is the window's top view, so every id in the activity's set layout is within
    // reach of the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tvDownLoad, "field 'tvDownLoad'", TextView.class);
    // Lookups run in order, so a missing tvImageIndex throws after the pager and download fields
    // are already set.
    target.tvImageIndex = Utils.findRequiredViewAsType(source, R.id.tvImageIndex, "field 'tvImageIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind throws rather than nulling twice.
    this.target = null;

    target.mViewPager = null;
    target.tvDownLoad = null;
    target.tvImageIndex = null;
  }
}
