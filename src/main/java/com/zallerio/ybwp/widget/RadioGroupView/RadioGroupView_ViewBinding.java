package com.zallerio.ybwp.widget.RadioGroupView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields of RadioGroupView. unbind clears them and may run only once.
 */
public class RadioGroupView_ViewBinding implements Unbinder {
  private RadioGroupView target;

  @UiThread
  public RadioGroupView_ViewBinding(RadioGroupView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public RadioGroupView_ViewBinding(RadioGroupView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'mValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioGroupView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mValue = null;
  }
}
