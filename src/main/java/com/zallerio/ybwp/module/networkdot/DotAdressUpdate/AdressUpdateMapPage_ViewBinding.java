/*
 * Binds AdressUpdateMapPage's views by id and routes clicks on the location-failed label and the
 * cancel label to its onClick. It keeps those two views so unbind can remove their listeners. The
 * one-argument constructor searches the window's decor view; unbind clears every bound field and
 * may run only once.
 */
package com.zallerio.ybwp.module.networkdot.DotAdressUpdate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class AdressUpdateMapPage_ViewBinding implements Unbinder {
  private AdressUpdateMapPage target;

  private View viewTvLocationFailed;

  private View viewTvResearchCancel;

  @UiThread
  public AdressUpdateMapPage_ViewBinding(AdressUpdateMapPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdressUpdateMapPage_ViewBinding(final AdressUpdateMapPage target, View source) {
    this.target = target;

    View view;
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    // findRequiredView throws if the id is missing from the layout, so a layout lacking any of
    // these ids fails at binding time.
    view = Utils.findRequiredView(source, R.id.tv_location_failed, "field 'mLocationFailed' and method 'onClick'");
    target.mLocationFailed = Utils.castView(view, R.id.tv_location_failed, "field 'mLocationFailed'", TextView.class);
    viewTvLocationFailed = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_keyword, "field 'mSearchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_research_cancel, "field 'mSearchCancel' and method 'onClick'");
    target.mSearchCancel = Utils.castView(view, R.id.tv_research_cancel, "field 'mSearchCancel'", TextView.class);
    viewTvResearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_address_search_keys, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdressUpdateMapPage target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mLocationFailed = null;
    target.mSearchView = null;
    target.mSearchCancel = null;
    target.mListView = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    viewTvLocationFailed.setOnClickListener(null);
    viewTvLocationFailed = null;
    viewTvResearchCancel.setOnClickListener(null);
    viewTvResearchCancel = null;
  }
}
