/*
 * Butter Knife binding for CardItemView. It looks up the cell's root layout, background, text and
 * icon views, and it wires a debounced click on the root layout to onclick. unbind nulls those
 * fields and removes the listener, and it can run only once per binding.
 */
package com.zallerio.ybwp.module.home.card.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class CardItemView_ViewBinding implements Unbinder {

	private CardItemView target;

	private View clickedView;

	@UiThread
	public CardItemView_ViewBinding( CardItemView target) {
		this(target, target);
	}

	@UiThread
	public CardItemView_ViewBinding( final CardItemView target, View source) {
		this.target = target;

		View view;
		// One view serves as both the mView field and the click target, which is why its
		// description names both.
		view = Utils.findRequiredView(source, R.id.card_item_layout, "field 'mView' and method 'onclick'");
		target.mView = Utils.castView(view, R.id.card_item_layout, "field 'mView'", LinearLayout.class);
		// Kept so unbind can detach the listener from the same view.
		clickedView = view;
		// DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
		// rapid double tap reaches onclick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onclick(p0);
			}
		});
		target.mViewBg = Utils.findRequiredViewAsType(source, R.id.card_item_bg, "field 'mViewBg'", RelativeLayout.class);
		target.mViewContent = Utils.findRequiredViewAsType(source, R.id.card_item_content, "field 'mViewContent'", TextView.class);
		target.mViewContent_ = Utils.findRequiredViewAsType(source, R.id.card_item_content_icon, "field 'mViewContent_'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CardItemView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mView = null;
		target.mViewBg = null;
		target.mViewContent = null;
		target.mViewContent_ = null;

		// Removing the listener also drops its captured reference to the target view.
		clickedView.setOnClickListener(null);
		clickedView = null;
	}
}
