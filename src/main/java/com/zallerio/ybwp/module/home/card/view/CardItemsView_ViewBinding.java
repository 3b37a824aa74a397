/*
 * Butter Knife binding that assigns CardItemsView's row container from the required home_cards
 * view and nulls that field on unbind.
 */
package com.zallerio.ybwp.module.home.card.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class CardItemsView_ViewBinding implements Unbinder {

	private CardItemsView target;

	@UiThread
	public CardItemsView_ViewBinding( CardItemsView target) {
		this(target, target);
	}

	@UiThread
	public CardItemsView_ViewBinding( CardItemsView target, View source) {
		this.target = target;

		target.mView = Utils.findRequiredViewAsType(source, R.id.home_cards, "field 'mView'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CardItemsView target = this.target;
		// A second unbind throws, since the first already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mView = null;
	}
}
