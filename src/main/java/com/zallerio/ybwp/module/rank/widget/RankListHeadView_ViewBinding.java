/*
 * Connects RankListHeadView's annotated fields to the views of its inflated layout. Clicks on the
 * metric label and on the arrow icon are routed to typeClick. The constructor looks up each
 * required view by id and loads the date tab titles from the string array resource. unbind
 * reverses this by clearing the fields and detaching both click listeners.
 */
package com.zallerio.ybwp.module.rank.widget;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.home.view.SearchView;
import com.zallerio.ybwp.widget.TabSelectView;

public class RankListHeadView_ViewBinding implements Unbinder {
  private RankListHeadView target;

  private View tvRankTypeView;

  private View ivArrowView;

  @UiThread
  public RankListHeadView_ViewBinding(RankListHeadView target) {
    // Searches inside the target itself, since the custom view holds its own inflated layout.
    this(target, target);
  }

  @UiThread
  public RankListHeadView_ViewBinding(final RankListHeadView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent. The description string names
    // the field and method bound to that id.
    view = Utils.findRequiredView(source, R.id.tvRankType, "field 'tvRankType' and method 'typeClick'");
    target.tvRankType = Utils.castView(view, R.id.tvRankType, "field 'tvRankType'", TextView.class);
    tvRankTypeView = view;
    // The debouncing listener ignores extra taps in quick succession, so a rapid double tap calls
    // typeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeClick();
      }
    });
    target.mTabSelectView = Utils.findRequiredViewAsType(source, R.id.TabSelectView, "field 'mTabSelectView'", TabSelectView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.SearchView, "field 'mSearchView'", SearchView.class);
    target.mScopeView = Utils.findRequiredViewAsType(source, R.id.ScopeView, "field 'mScopeView'", ScopeView.class);
    view = Utils.findRequiredView(source, R.id.ivArrow, "method 'typeClick'");
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeClick();
      }
    });

    Context context = source.getContext();
    target.tabSelectList = context.getResources().getStringArray(R.array.tab_select_list);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankListHeadView target = this.target;
    // A second unbind fails at once because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankType = null;
    target.mTabSelectView = null;
    target.mSearchView = null;
    target.mScopeView = null;

    // Listeners are detached so the views no longer call back into the released target.
    tvRankTypeView.setOnClickListener(null);
    tvRankTypeView = null;
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
  }
}
