/*
 * Looks up the title bar, search view and empty-state text of PotentialSearchPage by id and stores
 * them in its fields. No listeners are attached, so unbind only has to check target and null the
 * three fields.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.SearchView;

/**
 * Binds the fields of PotentialSearchPage. unbind clears them and may run only once.
 */
public class PotentialSearchPage_ViewBinding implements Unbinder {
  private PotentialSearchPage target;

  @UiThread
  public PotentialSearchPage_ViewBinding(PotentialSearchPage target) {
    // The page is searched through its window's decor view, so its layout must already be set when
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PotentialSearchPage_ViewBinding(PotentialSearchPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PotentialSearchPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.mPTitleBarView = null;
    target.mSearchView = null;
    target.mTvEmpty = null;
  }
}
