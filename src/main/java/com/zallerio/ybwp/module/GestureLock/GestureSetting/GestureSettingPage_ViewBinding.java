package com.zallerio.ybwp.module.GestureLock.GestureSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.widget.NoScrollViewPager;

/**
 * Binds the fields of GestureSettingPage. unbind clears them and may run only once.
 */
public class GestureSettingPage_ViewBinding implements Unbinder {
  private GestureSettingPage target;

  @UiThread
  public GestureSettingPage_ViewBinding(GestureSettingPage target) {
    // Looks views up in the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureSettingPage_ViewBinding(GestureSettingPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureSettingPage target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
