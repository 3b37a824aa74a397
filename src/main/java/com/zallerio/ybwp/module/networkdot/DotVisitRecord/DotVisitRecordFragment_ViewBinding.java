/*
 * Binds the fragment's list layout field from a view tree and clears it again. The constructor
 * looks up contentLayout under source and fails if it is absent or of another type; unbind nulls
 * the field and refuses a second call.
 */
package com.zallerio.ybwp.module.networkdot.DotVisitRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zallerio.ybwp.R;

public class DotVisitRecordFragment_ViewBinding implements Unbinder {
  private DotVisitRecordFragment target;

  @UiThread
  public DotVisitRecordFragment_ViewBinding(DotVisitRecordFragment target, View source) {
    this.target = target;

    target.mXRecycler = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mXRecycler'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DotVisitRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind reach the exception above.
    this.target = null;

    target.mXRecycler = null;
  }
}
