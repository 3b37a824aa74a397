package com.zallerio.ybwp.module.team.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

/**
 * Binds the fields, click handlers and resources of TeamCommentView. unbind clears them and may run
 * only once.
 */
public class TeamCommentView_ViewBinding implements Unbinder {
  private TeamCommentView target;

  private View tvConfirmView;

  private View tvCloseView;

  @UiThread
  public TeamCommentView_ViewBinding(TeamCommentView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public TeamCommentView_ViewBinding(final TeamCommentView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'mEditContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onclick'");
    tvConfirmView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onclick'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });

    Context context = source.getContext();
    // Read from resources at bind time. unbind does not clear them.
    target.mResourceList = context.getResources().getStringArray(R.array.comment_type);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamCommentView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEditContent = null;

    // Removing the listeners drops the references to target held by the click callbacks.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
