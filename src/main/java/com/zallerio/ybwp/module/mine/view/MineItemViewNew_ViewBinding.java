/*
 * Attaches MineItemViewNew's child views and click routing, then detaches them. The constructor
 * looks up each id under source in a fixed order. It writes four LinearLayout fields on the target
 * and gives six views a listener that forwards to target.onClick. The binding keeps those six
 * views itself, and unbind clears the target's fields first, then the listeners and its own
 * references.
 */
package com.zallerio.ybwp.module.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields and click handlers of MineItemViewNew. unbind clears them and may run only once.
 */
public class MineItemViewNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null is what the guard in unbind tests.
   */
  private MineItemViewNew target;

  /**
   * mine_user_switch_layout is both the mUserSwitch field and a click source, while the other five
   * click views get no target field, so these six fields are the only way unbind can reach them.
   */
  private View mineUserSwitchLayoutView;

  private View mineFeedbackView;

  private View mineSettingView;

  private View mineAccountView;

  private View mineLogView;

  private View mineMeetingLogView;

  @UiThread
  public MineItemViewNew_ViewBinding(MineItemViewNew target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public MineItemViewNew_ViewBinding(final MineItemViewNew target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.mine_user_switch_layout, "field 'mUserSwitch' and method 'onClick'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the listener.
    target.mUserSwitch = Utils.castView(view, R.id.mine_user_switch_layout, "field 'mUserSwitch'", LinearLayout.class);
    mineUserSwitchLayoutView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one onClick handles every id bound here; ButterKnife's
        // debounce flag is static, so a click here also blocks the other bound views until the
        // main thread next runs.
        target.onClick(p0);
      }
    });
    // These three ids are fields only; mine_account, mine_log and mine_meeting_log below are
    // separate ids that get listeners but no field. If any lookup throws partway, fields already
    // written on the target stay set and no binding exists to unbind them.
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.mine_account_layout, "field 'mAccount'", LinearLayout.class);
    target.mUserLog = Utils.findRequiredViewAsType(source, R.id.mine_log_layout, "field 'mUserLog'", LinearLayout.class);
    target.mMeetingLog = Utils.findRequiredViewAsType(source, R.id.mine_meeting_log_layout, "field 'mMeetingLog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_feedback, "method 'onClick'");
    mineFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'onClick'");
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_account, "method 'onClick'");
    mineAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_log, "method 'onClick'");
    mineLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_meeting_log, "method 'onClick'");
    mineMeetingLogView = view;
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
    MineItemViewNew target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a repeat call hits the guard even if a later step throws.
    this.target = null;

    target.mUserSwitch = null;
    target.mAccount = null;
    target.mUserLog = null;
    target.mMeetingLog = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    mineUserSwitchLayoutView.setOnClickListener(null);
    mineUserSwitchLayoutView = null;
    mineFeedbackView.setOnClickListener(null);
    mineFeedbackView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    mineAccountView.setOnClickListener(null);
    mineAccountView = null;
    mineLogView.setOnClickListener(null);
    mineLogView = null;
    mineMeetingLogView.setOnClickListener(null);
    mineMeetingLogView = null;
  }
}
