/*
 * A form for entering or editing one rival product record. It fills its inputs from a
 * RivalSubmitModel, checks them, and writes them back into that same model. Callers must pass the
 * lists and the model to setResourceData first: setBankResourceData does nothing until a model is
 * held, and getSubmitModel dereferences it. checkCommit walks the fields top to bottom and returns
 * the first failure. With isDraft true, most "must fill" checks are skipped, but company, bank and
 * the format checks on any entered text still apply. Clicks on the date text and the remark icon
 * reach onClick through the binding class.
 */
package com.zallerio.ybwp.module.RivalInfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.rival.RivalCompanyModel;
import com.zallerio.ybwp.bean.rival.RivalSubmitModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoHelper.RivalInfoHelper;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoHelper.RivalResourceData;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.PickerViewUtils;
import com.zallerio.ybwp.util.TimeUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.Date;
import java.util.List;

public class RivalEditView extends BaseView {
    @BindView(R.id.viewCompanyName)
    ShowItemView mCompanyName;
    @BindView(R.id.viewBankName)
    ShowItemView mBankName;
    @BindView(R.id.et_productName)
    EditText etProductName;
    @BindView(R.id.selectTypeView)
    InsuranceTypeSelectView mSelectView;
    @BindView(R.id.view_HoldLimit)
    ShowItemView mHoldLimit;
    @BindView(R.id.veiw_PayLimit)
    ShowItemView mPayLimit;
    @BindView(R.id.view_InsuranceTime)
    ShowItemView mInsuranceTime;
    @BindView(R.id.tvSubmitDate)
    TextView mSubmitDate;
    @BindView(R.id.et_CustomerRate)
    EditText etCustomerRate;
    @BindView(R.id.et_BankRate)
    EditText etBankRate;
    @BindView(R.id.et_ProductRate)
    EditText etProductRate;

    /**
     * Model shared by setResourceData, setBankResourceData and getSubmitModel. It stays null until
     * setResourceData runs, so calling getSubmitModel before that throws NullPointerException.
     */
    RivalSubmitModel mRivalSubmitModel;

    public RivalEditView(Context context) {
        super(context);
    }

    public RivalEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    /**
     * Left empty because all initial values arrive through setResourceData instead.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.customer_rival_edit_layout;
    }

    @OnClick({R.id.tvSubmitDate, R.id.ivRemark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmitDate:
                // All four edit fields are told to hide the soft keyboard, whichever one has
                // focus, so the keyboard is closed while the date picker is showing.
                KeyboardUtils.hideSoftInput(getContext(), etProductName);
                KeyboardUtils.hideSoftInput(getContext(), etBankRate);
                KeyboardUtils.hideSoftInput(getContext(), etCustomerRate);
                KeyboardUtils.hideSoftInput(getContext(), etProductRate);

                // The date already shown, if any, is parsed so the picker opens on it.
                Date date = TimeUtils.getProductDate(mSubmitDate.getText().toString().trim());

                // The picked date is formatted back into mSubmitDate. That text is what
                // checkCommit validates and getSubmitModel stores as prodMarketTime.
                PickerViewUtils.showProductTime(getContext(), date, (selectDate, v) ->{
                    mSubmitDate.setText(TimeUtils.getYearMonthDayStr(selectDate));
                });
                break;
            case R.id.ivRemark:
                // Shows the remark tip in a dialog with a single button.
                PageDialogUtils.showSingleBtnDialog(getContext(), Resource.tip(getContext(), R.string.rival_remark_tip), "");
                break;
        }
    }

    /**
     * Preselects the bank from the stored bankCode and caps the dialog at 500dp converted to
     * pixels. It is ignored if setResourceData has not yet set mRivalSubmitModel, so call it
     * afterwards.
     */
    public void setBankResourceData(List<RivalCompanyModel> bankModelList) {
        if (mRivalSubmitModel != null) {
            mBankName
                    .setDialogHeight(UiUtils.Dp2Px(getContext(), 500))
                    .setBaseData(
                    bankModelList,
                    mRivalSubmitModel.bankCode);
        }
    }

    public void setResourceData(List<RivalCompanyModel> companyModelList, RivalSubmitModel rivalSubmitModel) {
        if (rivalSubmitModel != null) {
            // The passed model is kept and later mutated by getSubmitModel rather than copied. A
            // null argument is replaced by an empty model so the field reads below have an object
            // to read.
            mRivalSubmitModel = rivalSubmitModel;
        } else {
            mRivalSubmitModel = new RivalSubmitModel();
        }

        mCompanyName
                .setDialogHeight(UiUtils.Dp2Px(getContext(), 500))
                .setBaseData(
                companyModelList,
                mRivalSubmitModel.companyCode);


        // Each text field is only set when its stored value is non-empty, so text already in the
        // field is otherwise left as it is.
        if (StringUtil.isNotEmpty(mRivalSubmitModel.prodName)) {
            etProductName.setText(mRivalSubmitModel.prodName);
        }

        // The three pickers preselect whichever option matches the stored code.
        mHoldLimit.setBaseData(RivalInfoHelper.getBestHoldingList(), mRivalSubmitModel.holdPeriod);
        mPayLimit.setBaseData(RivalInfoHelper.getPayTypeList(), mRivalSubmitModel.payType);
        mInsuranceTime.setBaseData(RivalInfoHelper.getInsurancePeriodList(), mRivalSubmitModel.feeyear);



        if (StringUtil.isNotEmpty(mRivalSubmitModel.prodMarketTime)) {
            mSubmitDate.setText(mRivalSubmitModel.prodMarketTime);
        }

        // Stored types are comma-separated indices into the option lists
        List<RivalResourceData> mDesignType = RivalInfoHelper.transformDefault(RivalInfoHelper.getDesignTypeList());

        // Trace: designType "0,2" splits into ["0","2"], and entries 0 and 2 of the fresh list are
        // marked selected. An index equal to or above the list size is skipped. Every piece must
        // be an integer string, or Integer.parseInt throws NumberFormatException.
        if (StringUtil.isNotEmpty(mRivalSubmitModel.designType)) {
            String[] designStr = mRivalSubmitModel.designType.split(",");

            for (int i = 0; i < designStr.length; i++) {
                int designInt = Integer.parseInt(designStr[i]);

                if (mDesignType.size() > designInt) {
                    mDesignType.get(designInt).setSelect(true);
                }
            }
        }


        // Same index decoding as above, applied to prodType against the product type list.
        List<RivalResourceData> mProductType = RivalInfoHelper.transformDefault(RivalInfoHelper.getProductTypeList());

        if (StringUtil.isNotEmpty(mRivalSubmitModel.prodType)) {
            String[] productStr = mRivalSubmitModel.prodType.split(",");

            for (int i = 0; i < productStr.length; i++) {
                int productInt = Integer.parseInt(productStr[i]);

                if (mProductType.size() > productInt) {
                    mProductType.get(productInt).setSelect(true);
                }
            }
        }

        // The select view receives the stored riskType and both lists with their selections
        // already marked.
        mSelectView.setResourceData(false, mRivalSubmitModel.riskType, mDesignType, mProductType);

        if (StringUtil.isNotEmpty(mRivalSubmitModel.customerRate )) {
            etCustomerRate.setText(mRivalSubmitModel.customerRate);
        }

        if (StringUtil.isNotEmpty(mRivalSubmitModel.bankFeeRate)) {
            etBankRate.setText(mRivalSubmitModel.bankFeeRate);
        }

        if (StringUtil.isNotEmpty(mRivalSubmitModel.prodRewardRate)) {
            etProductRate.setText(mRivalSubmitModel.prodRewardRate);
        }


    }


    /**
     * Returns the first failing rule as a failure carrying its tip text, or a pass if none fail.
     * Company and bank are required even for drafts. Each other empty-field check applies only
     * when isDraft is false.
     */
    public CheckResult checkCommit(boolean isDraft) {

        String companyName = mCompanyName.getSelectValue();
        if (StringUtil.isEmpty(companyName)) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_bank_failure_tip));
        }

        String bankName = mBankName.getSelectValue();

        if (StringUtil.isEmpty(bankName)) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_bank_onsale_failure_tip));
        }

        String productName = etProductName.getText().toString().trim();
        if (StringUtil.isEmpty(productName) && !isDraft) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_product_failure_tip));
        }

        // A non-empty product name must pass isCHNorENG and be at most 10 characters; for example,
        // an 11-character name fails with tip_2. These checks run for drafts too.
        if (StringUtil.isNotEmpty(productName) && !StringUtil.isCHNorENG(productName)) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_product_failure_tip_1));
        }

        if (StringUtil.isNotEmpty(productName) && productName.length() > 10) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_product_failure_tip_2));
        }

        // The select view validates its own choices. When that fails, it is called a second time
        // to produce the result that is returned.
        if (mSelectView.checkCommit(isDraft).IsValid == false) {
            return mSelectView.checkCommit(isDraft);
        }

        String holdLimit = mHoldLimit.getSelectValue();
        if (StringUtil.isEmpty(holdLimit) && !isDraft) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_holdlimit_failure_tip));
        }

        String payLimit = mPayLimit.getSelectValue();
        if (StringUtil.isEmpty(payLimit) && !isDraft) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_paylimit_failure_tip));
        }

        String insuranceTime = mInsuranceTime.getSelectValue();
        if (StringUtil.isEmpty(insuranceTime) && !isDraft) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_paylimit_failure_tip));
        }

        String submitDate = mSubmitDate.getText().toString().trim();
        if (StringUtil.isEmpty(submitDate) && !isDraft) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_paylimit_failure_tip));
        }

        String customerRate = etCustomerRate.getText().toString().trim();
        if (StringUtil.isEmpty(customerRate) && !isDraft) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_customer_rate_failure_tip));
        }

        // The customer rate is checked with isTwoAfter, while the bank and product rates below use
        // isTwoAfterExtend, so the two kinds of rate may accept different formats.
        if (StringUtil.isNotEmpty(customerRate)) {
            if (StringUtil.isTwoAfter(customerRate) == false) {
                return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_customer_rate_failure_tip_1));
            }
        }

        String bankRate = etBankRate.getText().toString();
        if (StringUtil.isEmpty(bankRate) && !isDraft) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_bank_rate_failure_tip));
        }


        if (StringUtil.isNotEmpty(bankRate)) {
            if (StringUtil.isTwoAfterExtend(bankRate) == false) {
                return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_bank_rate_failure_tip_1));
            }
        }

        String productRate = etProductRate.getText().toString();
        if (StringUtil.isEmpty(productRate) && !isDraft) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_product_rate_failure_tip));
        }

        if (StringUtil.isNotEmpty(productRate)) {
            if (StringUtil.isTwoAfterExtend(productRate) == false) {
                return CheckResult.createFailure(Resource.tip(getContext(), R.string.rival_product_rate_failure_tip_1));
            }
        }

        return CheckResult.createPass();
    }


    /**
     * Overwrites every form-backed field of the held model, plus agentCode from the current user,
     * and returns that same instance. It does not run checkCommit, so callers validate first. The
     * design and product type selections are joined with "," to match the format setResourceData
     * parses.
     */
    public RivalSubmitModel getSubmitModel() {

        mRivalSubmitModel.agentCode = UserHelper.userId();
        mRivalSubmitModel.companyCode = mCompanyName.getSelectValue();
        mRivalSubmitModel.bankCode = mBankName.getSelectValue();
        mRivalSubmitModel.prodName = etProductName.getText().toString().trim();
        mRivalSubmitModel.riskType = mSelectView.getSelectType();
        mRivalSubmitModel.designType = ListUtils.getValueString(mSelectView.getClassType1(), ",");
        mRivalSubmitModel.prodType = ListUtils.getValueString(mSelectView.getClassType2(),",");
        mRivalSubmitModel.holdPeriod = mHoldLimit.getSelectValue();
        mRivalSubmitModel.payType = mPayLimit.getSelectValue();
        mRivalSubmitModel.feeyear = mInsuranceTime.getSelectValue();
        mRivalSubmitModel.prodMarketTime = mSubmitDate.getText().toString().trim();
        mRivalSubmitModel.customerRate = etCustomerRate.getText().toString().trim();
        mRivalSubmitModel.bankFeeRate = etBankRate.getText().toString().trim();
        mRivalSubmitModel.prodRewardRate = etProductRate.getText().toString().trim();

        return mRivalSubmitModel;
    }
}
