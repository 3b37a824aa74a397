/*
 * Connects MineHeadView's bound fields and click handler to views in a source tree. Each required
 * view is looked up by id and cast to its field type. The avatar and the message button each get a
 * debouncing listener that forwards to target.onClick. unbind reverses this once: it clears the
 * fields, detaches both listeners and rejects a second call.
 */
package com.zallerio.ybwp.module.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.widget.TipsView;

public class MineHeadView_ViewBinding implements Unbinder {
  private MineHeadView target;

  private View userIconView;
  private View msgBtnView;

  @UiThread
  public MineHeadView_ViewBinding(MineHeadView target) {
    // Because MineHeadView is itself a View, its own view tree serves as the source.
    this(target, target);
  }

  @UiThread
  public MineHeadView_ViewBinding(final MineHeadView target, View source) {
    this.target = target;

    View view;
    // The lookup fails with a message naming the field and the method when the id is absent. The
    // found view is kept in userIconView so that unbind can still reach it after the target's
    // field is cleared.
    view = Utils.findRequiredView(source, R.id.mine_user_icon, "field 'mUserAvatar' and method 'onClick'");
    target.mUserAvatar = Utils.castView(view, R.id.mine_user_icon, "field 'mUserAvatar'", AvatarImageView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mUserName'", TextView.class);
    target.mUserCode = Utils.findRequiredViewAsType(source, R.id.mine_user_ABCode, "field 'mUserCode'", TextView.class);
    target.mUserMechanism = Utils.findRequiredViewAsType(source, R.id.mine_user_mechanism, "field 'mUserMechanism'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_msg_btn, "field 'mTipsView' and method 'onClick'");
    target.mTipsView = Utils.castView(view, R.id.mine_msg_btn, "field 'mTipsView'", TipsView.class);
    msgBtnView = view;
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
    MineHeadView target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatar = null;
    target.mUserName = null;
    target.mUserCode = null;
    target.mUserMechanism = null;
    target.mTipsView = null;

    // Listeners are removed through the saved references, because the target's fields were already
    // set to null above.
    userIconView.setOnClickListener(null);
    userIconView = null;
    msgBtnView.setOnClickListener(null);
    msgBtnView = null;
  }
}
