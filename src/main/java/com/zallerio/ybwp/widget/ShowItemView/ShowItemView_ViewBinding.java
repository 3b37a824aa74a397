/*
 * Wires a ShowItemView to its layout: the constructor looks up six child views by id, stores them
 * in the view's fields, and attaches a click listener on ItemView that forwards to onClick. unbind
 * reverses this and may succeed only once.
 */
package com.zallerio.ybwp.widget.ShowItemView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class ShowItemView_ViewBinding implements Unbinder {
  private ShowItemView target;

  private View itemView;

  @UiThread
  public ShowItemView_ViewBinding(ShowItemView target) {
    // Uses the view itself as the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public ShowItemView_ViewBinding(ShowItemView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mValueContent = Utils.findRequiredViewAsType(source, R.id.llValueContent, "field 'mValueContent'", LinearLayout.class);
    target.tvItemTextTitle = Utils.findRequiredViewAsType(source, R.id.tvItemText, "field 'tvItemTextTitle'", TextView.class);
    target.tvItemTextValue = Utils.findRequiredViewAsType(source, R.id.tvItemValue, "field 'tvItemTextValue'", TextView.class);
    target.etOtherInfo = Utils.findRequiredViewAsType(source, R.id.etOtherInfo, "field 'etOtherInfo'", EditText.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.divider, "field 'mDividerView'");
    View view = Utils.findRequiredView(source, R.id.ItemView, "method 'onClick'");
    // Kept so unbind can detach the listener.
    itemView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowItemView target = this.target;
    // A second call throws because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValueContent = null;
    target.tvItemTextTitle = null;
    target.tvItemTextValue = null;
    target.etOtherInfo = null;
    target.ivArrow = null;
    target.mDividerView = null;

    itemView.setOnClickListener(null);
    itemView = null;
  }
}
