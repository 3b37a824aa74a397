/*
 * Attaches RivalEditView's annotated fields to views found under a root view and sends clicks on
 * the submit-date text and the remark icon to its onClick. The constructor fills every field and
 * listener at once; unbind clears them all and may be called only once. Both click listeners are
 * debouncing ones, so rapid repeated taps do not open several pickers or dialogs.
 */
package com.zallerio.ybwp.module.RivalInfo.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;

public class RivalEditView_ViewBinding implements Unbinder {
    private RivalEditView target;

    private View viewTvSubmitDate;
    private View viewIvRemark;

    @UiThread
    public RivalEditView_ViewBinding(RivalEditView target) {
        // Uses the target view itself as the search root, so the layout must already be inflated
        // into it.
        this(target, target);
    }

    @UiThread
    public RivalEditView_ViewBinding(final RivalEditView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // naming the field in the message.
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.viewCompanyName, "field 'mCompanyName'", ShowItemView.class);
        target.mBankName = Utils.findRequiredViewAsType(source, R.id.viewBankName, "field 'mBankName'", ShowItemView.class);
        target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_productName, "field 'etProductName'", EditText.class);
        target.mSelectView = Utils.findRequiredViewAsType(source, R.id.selectTypeView, "field 'mSelectView'", InsuranceTypeSelectView.class);
        target.mHoldLimit = Utils.findRequiredViewAsType(source, R.id.view_HoldLimit, "field 'mHoldLimit'", ShowItemView.class);
        target.mPayLimit = Utils.findRequiredViewAsType(source, R.id.veiw_PayLimit, "field 'mPayLimit'", ShowItemView.class);
        target.mInsuranceTime = Utils.findRequiredViewAsType(source, R.id.view_InsuranceTime, "field 'mInsuranceTime'", ShowItemView.class);
        // One lookup serves both as the mSubmitDate field and as a click source. The reference is
        // kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tvSubmitDate, "field 'mSubmitDate' and method 'onClick'");
        target.mSubmitDate = Utils.castView(view, R.id.tvSubmitDate, "field 'mSubmitDate'", TextView.class);
        viewTvSubmitDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCustomerRate = Utils.findRequiredViewAsType(source, R.id.et_CustomerRate, "field 'etCustomerRate'", EditText.class);
        target.etBankRate = Utils.findRequiredViewAsType(source, R.id.et_BankRate, "field 'etBankRate'", EditText.class);
        target.etProductRate = Utils.findRequiredViewAsType(source, R.id.et_ProductRate, "field 'etProductRate'", EditText.class);
        // The remark icon only needs a click listener, so it is stored here rather than on the
        // target.
        view = Utils.findRequiredView(source, R.id.ivRemark, "method 'onClick'");
        viewIvRemark = view;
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
        RivalEditView target = this.target;
        // target is nulled right after this check, so a second unbind call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and removing the listeners stops the views and the target from
        // holding references to each other after unbinding.
        target.mCompanyName = null;
        target.mBankName = null;
        target.etProductName = null;
        target.mSelectView = null;
        target.mHoldLimit = null;
        target.mPayLimit = null;
        target.mInsuranceTime = null;
        target.mSubmitDate = null;
        target.etCustomerRate = null;
        target.etBankRate = null;
        target.etProductRate = null;

        viewTvSubmitDate.setOnClickListener(null);
        viewTvSubmitDate = null;
        viewIvRemark.setOnClickListener(null);
        viewIvRemark = null;
    }
}
