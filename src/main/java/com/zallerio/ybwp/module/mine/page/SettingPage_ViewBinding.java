/*
 * Wires SettingPage's views to its fields and click handlers. Three views become fields. Three
 * views get listeners forwarding to target.onClick, and only the reset-gesture view is both. The
 * about and quit views carry just a click and are held only by this binding. So unbind nulls three
 * target fields and separately clears three listeners.
 */
package com.zallerio.ybwp.module.mine.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.widget.toggle.zcw.togglebutton.ToggleButton;

/**
 * Binds the fields and click handlers of SettingPage. unbind clears them and may run only once.
 */
public class SettingPage_ViewBinding implements Unbinder {
  private SettingPage target;

  private View resetGestureView;

  private View settingAboutView;

  private View settingQuitView;

  @UiThread
  public SettingPage_ViewBinding(SettingPage target) {
    // With no root given, lookups search the window from its decor view, so they can succeed only
    // once the page's layout holding these ids is in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPage_ViewBinding(final SettingPage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mGestureToggle = Utils.findRequiredViewAsType(source, R.id.gestureToggle, "field 'mGestureToggle'", ToggleButton.class);
    // The reset-gesture view is the one view here that is both a field of the page and a click
    // source.
    view = Utils.findRequiredView(source, R.id.resetGesture, "field 'mResetGesture' and method 'onClick'");
    target.mResetGesture = Utils.castView(view, R.id.resetGesture, "field 'mResetGesture'", TextView.class);
    resetGestureView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; no field of the page receives this view, so the binding's own
    // reference is unbind's only handle on it.
    view = Utils.findRequiredView(source, R.id.setting_about, "method 'onClick'");
    settingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_quit, "method 'onClick'");
    settingQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The about, quit and reset views all go to the same onClick, which gets the clicked view
        // as its argument.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a repeated unbind throws at the check above.
    this.target = null;

    target.mPTitleBarView = null;
    target.mGestureToggle = null;
    // The title bar and toggle have no listener here, so nulling them is their whole cleanup; the
    // two click-only views have no page field to null.
    target.mResetGesture = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    resetGestureView.setOnClickListener(null);
    resetGestureView = null;
    settingAboutView.setOnClickListener(null);
    settingAboutView = null;
    settingQuitView.setOnClickListener(null);
    settingQuitView = null;
  }
}
