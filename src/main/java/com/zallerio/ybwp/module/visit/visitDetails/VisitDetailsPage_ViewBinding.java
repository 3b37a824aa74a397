/*
 * Looks up VisitDetailsPage's view fields in its layout and later clears them. The one-argument
 * constructor searches from the activity window's decor view, and the two-argument one looks up
 * each id and casts the view. A missing view or a wrong type therefore fails during construction,
 * and the message names the field. unbind nulls every field and this binding's target.
 */
package com.zallerio.ybwp.module.visit.visitDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonItemView;
import com.zallerio.ybwp.module.visit.view.DetailRemarksView;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;

public class VisitDetailsPage_ViewBinding implements Unbinder {
    private VisitDetailsPage target;

    @UiThread
    public VisitDetailsPage_ViewBinding(VisitDetailsPage target) {
        // The decor view is the root of the whole window, so every id in the page's content layout
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitDetailsPage_ViewBinding(VisitDetailsPage target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted field name appears in the error message.
        target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);

        target.mVisitTime = Utils.findRequiredViewAsType(source, R.id.view_visit_time, "field 'mVisitTime'", CommonItemView.class);
        target.mVisitNetDot = Utils.findRequiredViewAsType(source, R.id.view_visit_dot, "field 'mVisitNetDot'", CommonItemView.class);
        target.mSignInAdress = Utils.findRequiredViewAsType(source, R.id.view_signin_adress, "field 'mSignInAdress'", CommonItemView.class);
        target.mSeePerson = Utils.findRequiredViewAsType(source, R.id.view_see_person, "field 'mSeePerson'", CommonItemView.class);
        target.mTalk = Utils.findRequiredViewAsType(source, R.id.view_talk, "field 'mTalk'", ShowItemView.class);
        target.mFeedBack = Utils.findRequiredViewAsType(source, R.id.view_feedback, "field 'mFeedBack'", ShowItemView.class);
        target.mValuePremimu = Utils.findRequiredViewAsType(source, R.id.view_value_premium, "field 'mValuePremimu'", ShowItemView.class);
        target.mCompany = Utils.findRequiredViewAsType(source, R.id.view_company, "field 'mCompany'", TextView.class);
        target.mSameOrder = Utils.findRequiredViewAsType(source, R.id.view_same_order, "field 'mSameOrder'", CommonItemView.class);
        target.mLLValuePremium = Utils.findRequiredViewAsType(source, R.id.ll_value_premium, "field 'mLLValuePremium'", LinearLayout.class);
        target.mLLCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'mLLCompany'", LinearLayout.class);
        target.mRemarks = Utils.findRequiredViewAsType(source, R.id.view_remarks, "field 'mRemarks'", DetailRemarksView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VisitDetailsPage target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the page's references to its views once unbind has run.
        target.mPTitleBarView = null;
        target.mVisitTime = null;
        target.mVisitNetDot = null;
        target.mSignInAdress = null;
        target.mSeePerson = null;
        target.mTalk = null;
        target.mFeedBack = null;
        target.mValuePremimu = null;
        target.mCompany = null;
        target.mSameOrder = null;
        target.mLLValuePremium = null;
        target.mLLCompany = null;
        target.mRemarks = null;
    }
}
