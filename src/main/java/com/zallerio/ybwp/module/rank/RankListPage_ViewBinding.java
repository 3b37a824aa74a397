/*
 * Binds a RankListPage to its views and drawables. The one-argument constructor uses the activity
 * window's decor view as the root. The two-argument constructor finds the title bar and head view
 * under that root and loads both like icons from the root's context. unbind clears the two view
 * fields and the target but leaves the icons set. A second unbind throws IllegalStateException.
 */
package com.zallerio.ybwp.module.rank;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.rank.widget.RankListHeadView;

public class RankListPage_ViewBinding implements Unbinder {
  private RankListPage target;

  @UiThread
  public RankListPage_ViewBinding(RankListPage target) {
    // The decor view is the top of the activity's view tree, so every id in the page layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankListPage_ViewBinding(RankListPage target, View source) {
    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mRankListHeadView = Utils.findRequiredViewAsType(source, R.id.RankListHeadView, "field 'mRankListHeadView'", RankListHeadView.class);

    Context context = source.getContext();
    target.icLike = ContextCompat.getDrawable(context, R.drawable.ic_like);
    target.icLikeUn = ContextCompat.getDrawable(context, R.drawable.ic_like_un);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankListPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mRankListHeadView = null;
  }
}
