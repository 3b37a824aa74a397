/*
 * Butter Knife binding that looks up the title bar and web view in the fragment's view and assigns
 * them to its fields. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.zallerio.ybwp.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.common.view.PbWebView;

public class H5Fragment_ViewBinding implements Unbinder {
  private H5Fragment target;

  @UiThread
  public H5Fragment_ViewBinding(H5Fragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", PTitleBarView.class);
    target.pWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'pWebView'", PbWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Fragment target = this.target;
    // unbind can run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.pWebView = null;
  }
}
