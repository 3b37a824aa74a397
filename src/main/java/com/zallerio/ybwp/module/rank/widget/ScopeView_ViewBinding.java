/*
 * Connects a ScopeView to its three tab views and its colour resources, and undoes that wiring on
 * unbind. The constructor looks up each required view in source and stores it on a field of the
 * target. It gives each tab text view a debouncing click listener that forwards to target.onClick.
 * It also reads the select colour, the black colour and the indicator drawable from the source's
 * context. unbind clears the same fields and listeners, and it refuses a second call.
 */
package com.zallerio.ybwp.module.rank.widget;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class ScopeView_ViewBinding implements Unbinder {
  private ScopeView target;

  /**
   * Kept so unbind can still detach the tab1 click listener after the target's field has been set
   * to null.
   */
  private View tab1View;

  private View tab2View;

  private View tab3View;

  @UiThread
  public ScopeView_ViewBinding(ScopeView target) {
    // A custom view is its own root, so the target is also the view that is searched.
    this(target, target);
  }

  @UiThread
  public ScopeView_ViewBinding(final ScopeView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if R.id.tab1 is not under source, so the
    // layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'mTab1' and method 'onClick'");
    target.mTab1 = Utils.castView(view, R.id.tab1, "field 'mTab1'", TextView.class);
    tab1View = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'mTab2' and method 'onClick'");
    target.mTab2 = Utils.castView(view, R.id.tab2, "field 'mTab2'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tab3Layout is only stored as a field and gets no click listener.
    target.mTab3Layout = Utils.findRequiredViewAsType(source, R.id.tab3Layout, "field 'mTab3Layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab3, "field 'mTab3' and method 'onClick'");
    target.mTab3 = Utils.castView(view, R.id.tab3, "field 'mTab3'", TextView.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The colours and the drawable are read once, at bind time.
    Context context = source.getContext();
    target.selectColor = ContextCompat.getColor(context, R.color.main_color);
    target.colorBlack = ContextCompat.getColor(context, R.color.common_color_333333);
    target.selectIndicator = ContextCompat.getDrawable(context, R.drawable.xml_bg_red_bottom_indicator);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScopeView target = this.target;
    // A second unbind throws here, because the fields and listeners were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab1 = null;
    target.mTab2 = null;
    target.mTab3Layout = null;
    target.mTab3 = null;

    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
  }
}
