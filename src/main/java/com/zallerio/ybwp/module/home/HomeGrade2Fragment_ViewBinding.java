package com.zallerio.ybwp.module.home;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.home.view.HeadRankView;
import com.zallerio.ybwp.module.home.view.HeadTargetView1;
import com.zallerio.ybwp.module.home.view.HeadTitleView;
import com.zallerio.ybwp.widget.TabSelectView;

/**
 * Finds the fragment's views by id and assigns them to its fields. unbind clears them again.
 */
public class HomeGrade2Fragment_ViewBinding implements Unbinder {
  private HomeGrade2Fragment target;

  @UiThread
  public HomeGrade2Fragment_ViewBinding(HomeGrade2Fragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.mHeadTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHeadTitleView'", HeadTitleView.class);
    target.mTabSelectView = Utils.findRequiredViewAsType(source, R.id.TabSelectView, "field 'mTabSelectView'", TabSelectView.class);
    target.mHeadTarget = Utils.findRequiredViewAsType(source, R.id.home_target, "field 'mHeadTarget'", HeadTargetView1.class);
    target.mHeadRankView = Utils.findRequiredViewAsType(source, R.id.home_rank, "field 'mHeadRankView'", HeadRankView.class);
    target.mXRecycler = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecycler'", XRecyclerContentLayout.class);

    Context context = source.getContext();
    // The tab titles come from resources, not from a view. unbind therefore leaves them set.
    target.tabSelectList = context.getResources().getStringArray(R.array.tab_select_list);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGrade2Fragment target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.mHeadTitleView = null;
    target.mTabSelectView = null;
    target.mHeadTarget = null;
    target.mHeadRankView = null;
    target.mXRecycler = null;
  }
}
