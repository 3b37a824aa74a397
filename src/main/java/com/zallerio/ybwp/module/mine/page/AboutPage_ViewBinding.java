/*
 * Butter Knife binding that looks up the title bar and version TextView in the given view and
 * assigns them to AboutPage's fields. The one-argument constructor uses the window's decor view.
 */
package com.zallerio.ybwp.module.mine.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class AboutPage_ViewBinding implements Unbinder {
  private AboutPage target;

  @UiThread
  public AboutPage_ViewBinding(AboutPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutPage_ViewBinding(AboutPage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mVersionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'mVersionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutPage target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mVersionName = null;
  }
}
