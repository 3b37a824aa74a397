/*
 * Butter Knife binding that fills BankTabView's three image fields from a source view and clears
 * them on unbind. Each lookup is required, so a layout missing one of the ids fails in the
 * constructor instead of leaving a null field.
 */
package com.zallerio.ybwp.module.home.bank.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class BankTabView_ViewBinding implements Unbinder {

	private BankTabView target;

	@UiThread
	public BankTabView_ViewBinding( BankTabView target) {
		// Uses the view itself as the lookup root, since the bound ids live in its own inflated
		// layout.
		this(target, target);
	}

	@UiThread
	public BankTabView_ViewBinding( BankTabView target, View source) {
		this.target = target;

		target.mVisitTime = Utils.findRequiredViewAsType(source, R.id.bank_tab_visit_time, "field 'mVisitTime'", ImageView.class);
		target.mTodayNum = Utils.findRequiredViewAsType(source, R.id.bank_tab_today_num, "field 'mTodayNum'", ImageView.class);
		target.mTarget = Utils.findRequiredViewAsType(source, R.id.bank_tab_premium_target, "field 'mTarget'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BankTabView target = this.target;
		// A second unbind throws here because the first one already nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mVisitTime = null;
		target.mTodayNum = null;
		target.mTarget = null;
	}
}
