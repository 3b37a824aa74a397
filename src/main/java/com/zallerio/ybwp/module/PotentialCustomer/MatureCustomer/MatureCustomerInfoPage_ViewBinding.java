/*
 * Binds MatureCustomerInfoPage's title bar, seven text fields and turn button to views in its
 * window, and routes turn-button clicks to onclick. The one-argument constructor searches the
 * activity's decor view. unbind clears every field, detaches the click listener, and is allowed
 * only once.
 */
package com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;

public class MatureCustomerInfoPage_ViewBinding implements Unbinder {
    private MatureCustomerInfoPage target;

    /**
     * Kept separately so that unbind can still remove the listener after target.mTurnBtn has been
     * set to null.
     */
    private View mTurnBtnView;

    @UiThread
    public MatureCustomerInfoPage_ViewBinding(MatureCustomerInfoPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatureCustomerInfoPage_ViewBinding(final MatureCustomerInfoPage target, View source) {
        this.target = target;

        target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.mature_customer_info_name, "field 'mName'", TextView.class);
        target.mSex = Utils.findRequiredViewAsType(source, R.id.mature_customer_info_sex, "field 'mSex'", TextView.class);
        target.mAge = Utils.findRequiredViewAsType(source, R.id.mature_customer_info_age, "field 'mAge'", TextView.class);
        target.mIdCard = Utils.findRequiredViewAsType(source, R.id.mature_customer_info_id_card, "field 'mIdCard'", TextView.class);
        target.mProduct = Utils.findRequiredViewAsType(source, R.id.mature_customer_info_product, "field 'mProduct'", TextView.class);
        target.mPremium = Utils.findRequiredViewAsType(source, R.id.mature_customer_info_premium, "field 'mPremium'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.mature_customer_info_date, "field 'mDate'", TextView.class);
        View view;
        // The button is looked up once as a plain View. That same view fills the field after a
        // TextView cast and also serves as the click source.
        view = Utils.findRequiredView(source, R.id.mature_customer_info_turn_sneak, "field 'mTurnBtn' and method 'onclick'");
        target.mTurnBtn = Utils.castView(view, R.id.mature_customer_info_turn_sneak, "field 'mTurnBtn'", TextView.class);
        mTurnBtnView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable runnable, posted to
        // the view, has run, so a quick double tap opens the edit page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MatureCustomerInfoPage target = this.target;
        // target is set to null on the next line, so a second unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPTitleBarView = null;
        target.mName = null;
        target.mSex = null;
        target.mAge = null;
        target.mIdCard = null;
        target.mProduct = null;
        target.mPremium = null;
        target.mDate = null;
        target.mTurnBtn = null;

        // Clearing the listener drops the anonymous listener's reference to the activity.
        mTurnBtnView.setOnClickListener(null);
        mTurnBtnView = null;
    }
}
