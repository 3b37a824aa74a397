/*
 * Butter Knife binding that assigns CardTitleView's title text view from the required
 * card_item_title id and clears it on unbind.
 */
package com.zallerio.ybwp.module.home.card.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class CardTitleView_ViewBinding implements Unbinder {

	private CardTitleView target;

	@UiThread
	public CardTitleView_ViewBinding( CardTitleView target) {
		this(target, target);
	}

	@UiThread
	public CardTitleView_ViewBinding( CardTitleView target, View source) {
		this.target = target;

		target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.card_item_title, "field 'mViewTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CardTitleView target = this.target;
		// Throws on a second unbind because the first one set target to null, so each binding
		// releases its view only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mViewTitle = null;
	}
}
