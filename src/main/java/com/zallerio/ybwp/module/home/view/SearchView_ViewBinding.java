package com.zallerio.ybwp.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields and click handlers of SearchView. unbind clears them and may run only once.
 */
public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View searchCancelView;

  private View searchEditView;

  @UiThread
  public SearchView_ViewBinding(SearchView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'mCancel' and method 'onclick'");
    target.mCancel = Utils.castView(view, R.id.search_cancel, "field 'mCancel'", TextView.class);
    searchCancelView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'mEdit' and method 'onclick'");
    target.mEdit = Utils.castView(view, R.id.search_edit, "field 'mEdit'", EditText.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mLLSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLLSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mEdit = null;
    target.mLLSearch = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
  }
}
