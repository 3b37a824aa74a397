/*
 * Connects VisitDetailEditTwoView to its layout. It looks up the three rows and the photo gallery
 * by id, stores them in the target's fields, and sends clicks on each row through a debouncing
 * listener to the shared onClick. unbind clears every field and listener and throws if it is
 * called again.
 */
package com.zallerio.ybwp.module.visit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.visit.photowall.view.PhotoGalleryView;

public class VisitDetailEditTwoView_ViewBinding implements Unbinder {
  private VisitDetailEditTwoView target;

  private View viewItem1;
  private View viewItem2;
  private View viewItem3;

  @UiThread
  public VisitDetailEditTwoView_ViewBinding(VisitDetailEditTwoView target) {
    this(target, target);
  }

  @UiThread
  public VisitDetailEditTwoView_ViewBinding(final VisitDetailEditTwoView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description if the layout lacks that id.
    view = Utils.findRequiredView(source, R.id.view_item_1, "field 'item1' and method 'onClick'");
    target.item1 = Utils.castView(view, R.id.view_item_1, "field 'item1'", DetailItemView.class);
    viewItem1 = view;
    // All three rows call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_item_2, "field 'item2' and method 'onClick'");
    target.item2 = Utils.castView(view, R.id.view_item_2, "field 'item2'", DetailItemView.class);
    viewItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_item_3, "field 'item3' and method 'onClick'");
    target.item3 = Utils.castView(view, R.id.view_item_3, "field 'item3'", DetailItemView.class);
    viewItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The gallery has no click binding here; its callback is set in initListener.
    target.mPhotoGalleryView = Utils.findRequiredViewAsType(source, R.id.visit_input_photo, "field 'mPhotoGalleryView'", PhotoGalleryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDetailEditTwoView target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.mPhotoGalleryView = null;

    // Each stored row view drops its listener so it no longer refers to the target.
    viewItem1.setOnClickListener(null);
    viewItem1 = null;
    viewItem2.setOnClickListener(null);
    viewItem2 = null;
    viewItem3.setOnClickListener(null);
    viewItem3 = null;
  }
}
