/*
 * Butter Knife binding for MainPage: the constructor looks up the tab view and the achieve badge
 * dot by ID and assigns them to the page's fields. unbind clears both fields and the stored
 * target, so a binding can be released once only.
 */
package com.zallerio.ybwp.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.ap.lib.ui.widget.tabview.TabView;

public class MainPage_ViewBinding implements Unbinder {
  private MainPage target;

  @UiThread
  public MainPage_ViewBinding(MainPage target) {
    // Uses the window's decor view as the root, so both IDs are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPage_ViewBinding(MainPage target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is absent from the layout or the view has a different
    // type.
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'mTabView'", TabView.class);
    target.mAchieveDot = Utils.findRequiredViewAsType(source, R.id.tab_achieve_dot, "field 'mAchieveDot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPage target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabView = null;
    target.mAchieveDot = null;
  }
}
