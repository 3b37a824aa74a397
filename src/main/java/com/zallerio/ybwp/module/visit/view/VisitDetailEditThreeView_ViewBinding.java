/*
 * Connects VisitDetailEditThreeView to its layout. It finds the two views by id, stores them in
 * the target's fields, and sends row clicks to onClick through a debouncing listener. unbind
 * clears the fields and the listener and can run only once.
 */
package com.zallerio.ybwp.module.visit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class VisitDetailEditThreeView_ViewBinding implements Unbinder {
  private VisitDetailEditThreeView target;

  private View viewItem2;

  @UiThread
  public VisitDetailEditThreeView_ViewBinding(VisitDetailEditThreeView target) {
    // The view itself is the root that ids are searched under.
    this(target, target);
  }

  @UiThread
  public VisitDetailEditThreeView_ViewBinding(final VisitDetailEditThreeView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.view_item_2, "field 'item2' and method 'onClick'");
    target.item2 = Utils.castView(view, R.id.view_item_2, "field 'item2'", DetailItemView.class);
    // Kept so unbind can remove the click listener later.
    viewItem2 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemRemarks = Utils.findRequiredViewAsType(source, R.id.view_remarks, "field 'itemRemarks'", DetailRemarksView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDetailEditThreeView target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item2 = null;
    target.itemRemarks = null;

    viewItem2.setOnClickListener(null);
    viewItem2 = null;
  }
}
