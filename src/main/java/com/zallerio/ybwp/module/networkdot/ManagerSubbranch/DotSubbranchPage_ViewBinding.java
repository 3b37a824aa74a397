/*
 * Ties DotSubbranchPage to its layout. The constructor looks up each view by id and stores it in
 * the page's fields, failing if a view is missing or has the wrong type. It then routes clicks on
 * both sort tabs to onClick. unbind undoes all of this and may run only once.
 */
package com.zallerio.ybwp.module.networkdot.ManagerSubbranch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.SearchView;

public class DotSubbranchPage_ViewBinding implements Unbinder {
  private DotSubbranchPage target;

  private View rlValueView;
  private View rlSacleView;

  @UiThread
  public DotSubbranchPage_ViewBinding(DotSubbranchPage target) {
    // The search root is the window's decor view, so the page's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DotSubbranchPage_ViewBinding(final DotSubbranchPage target, View source) {
    this.target = target;

    View view;
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValue'", TextView.class);
    target.mValueSmall = Utils.findRequiredViewAsType(source, R.id.tv_value_small, "field 'mValueSmall'", TextView.class);
    target.mScale = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'mScale'", TextView.class);
    target.mScaleSmall = Utils.findRequiredViewAsType(source, R.id.tv_premium_small, "field 'mScaleSmall'", TextView.class);
    target.mValueArrow = Utils.findRequiredViewAsType(source, R.id.iv_value_arrow, "field 'mValueArrow'", ImageView.class);
    target.mScaleArrow = Utils.findRequiredViewAsType(source, R.id.iv_scale_arrow, "field 'mScaleArrow'", ImageView.class);
    target.mValueBottomLine = Utils.findRequiredView(source, R.id.value_bottom_line, "field 'mValueBottomLine'");
    target.mSaleBottomLine = Utils.findRequiredView(source, R.id.scale_bottom_line, "field 'mSaleBottomLine'");
    view = Utils.findRequiredView(source, R.id.rl_value, "method 'onClick'");
    rlValueView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in too quickly, so a fast double
    // tap on a tab calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sacle, "method 'onClick'");
    rlSacleView = view;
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
    DotSubbranchPage target = this.target;
    // The first call sets target to null, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mSearchView = null;
    target.mValue = null;
    target.mValueSmall = null;
    target.mScale = null;
    target.mScaleSmall = null;
    target.mValueArrow = null;
    target.mScaleArrow = null;
    target.mValueBottomLine = null;
    target.mSaleBottomLine = null;

    // The tab views are kept only so their listeners can be removed here, which stops them from
    // holding on to the page.
    rlValueView.setOnClickListener(null);
    rlValueView = null;
    rlSacleView.setOnClickListener(null);
    rlSacleView = null;
  }
}
