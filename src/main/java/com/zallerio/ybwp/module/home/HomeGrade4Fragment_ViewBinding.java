package com.zallerio.ybwp.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.home.view.HeadTargetView0;
import com.zallerio.ybwp.module.home.view.HeadTitleView;

/**
 * Finds the title and target views by id and assigns them to the fragment. unbind clears them.
 */
public class HomeGrade4Fragment_ViewBinding implements Unbinder {
  private HomeGrade4Fragment target;

  @UiThread
  public HomeGrade4Fragment_ViewBinding(HomeGrade4Fragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view has another type.
    target.mHeadTitleView = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHeadTitleView'", HeadTitleView.class);
    target.mHeadTarget = Utils.findRequiredViewAsType(source, R.id.home_target, "field 'mHeadTarget'", HeadTargetView0.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGrade4Fragment target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleView = null;
    target.mHeadTarget = null;
  }
}
