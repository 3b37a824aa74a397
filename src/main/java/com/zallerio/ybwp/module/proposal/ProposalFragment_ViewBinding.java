/*
 * Connects a ProposalFragment to its layout. The constructor finds the title bar, status bar view
 * and web view under the given root view and stores them in the fragment's fields. unbind nulls
 * those fields and drops the fragment reference. Each binding can be unbound once; a second call
 * throws IllegalStateException.
 */
package com.zallerio.ybwp.module.proposal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.common.view.PbWebView;

public class ProposalFragment_ViewBinding implements Unbinder {
  private ProposalFragment target;

  @UiThread
  public ProposalFragment_ViewBinding(ProposalFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent under source; the typed lookups
    // also throw when the view is not of the given class.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", PTitleBarView.class);
    target.mViewStausBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStausBar'");
    target.pWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'pWebView'", PbWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeat call hits the null check above.
    this.target = null;

    target.titleBarView = null;
    target.mViewStausBar = null;
    target.pWebView = null;
  }
}
