/*
 * Shows one customer record passed in by intent and lets the user convert it into a
 * potential-customer record. initData reads the serialized CustomerModel and BankDataModel extras,
 * then fills each text view from a formatted string resource. The turn button builds a
 * PotListItemModel and a PotentialCustomModel from both models and opens PotentialAddOrEditPage in
 * edit mode. The page closes itself when MatureCustomerSuccess_TAG arrives on the event bus.
 */
package com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.zallerio.ybwp.bean.matureCustomer.tmp.CustomerModel;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListItemModel;
import com.zallerio.ybwp.bean.potentialCustom.PotentialCustomModel;
import com.zallerio.ybwp.common.event.EventConstant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.IBus;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import org.greenrobot.eventbus.Subscribe;

public class MatureCustomerInfoPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.mature_customer_info_name)
    TextView mName;
    @BindView(R.id.mature_customer_info_sex)
    TextView mSex;
    @BindView(R.id.mature_customer_info_age)
    TextView mAge;
    @BindView(R.id.mature_customer_info_id_card)
    TextView mIdCard;
    @BindView(R.id.mature_customer_info_product)
    TextView mProduct;
    @BindView(R.id.mature_customer_info_premium)
    TextView mPremium;
    @BindView(R.id.mature_customer_info_date)
    TextView mDate;
    @BindView(R.id.mature_customer_info_turn_sneak)
    TextView mTurnBtn;

    /**
     * Bank data from the NETWORK_MODEL extra; it supplies the id, display name, logo and color
     * that onclick copies into the converted record.
     */
    BankDataModel mBankDataModel;
    /**
     * Customer shown on this page, from the MODEL extra. initData and onclick both dereference it
     * directly, so the launching caller must supply it.
     */
    CustomerModel mCustomerModel;

    /**
     * Intent extra keys; MatureCustomerListFragment uses them when it launches this page.
     */
    public static class Params extends BaseParam {
        public static final String NETWORK_MODEL = "network_model";
        public static final String MODEL = "model";
    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    public void initIntent(Intent intent) {
        mBankDataModel = (BankDataModel) intent.getSerializableExtra(Params.NETWORK_MODEL);
        mCustomerModel = (CustomerModel) intent.getSerializableExtra(Params.MODEL);
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.tip_mature_customer_info));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        // For role type "2" the turn button is hidden, so onclick cannot be reached from the UI.
        if ("2".equals(UserHelper.userRoleType())) {
            mTurnBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_mature_customer_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The intent is read first because every setter below reads mCustomerModel.
        initIntent(getIntent());
        initToolbar();
        if (StringUtil.isNotEmpty(mCustomerModel.name)) {
            mName.setText(mCustomerModel.name);
        }
        // Sex is always shown: "0" gets one label, and any other value, including null, gets the
        // other.
        String sex = String.format(Resource.tip(this, R.string.tip_mature_customer_info_sex), "0".equals(mCustomerModel.sex) ? "女" : "男");
        mSex.setText(sex);
        // Each optional field below keeps the layout's default text when it is empty; otherwise
        // the value is inserted into its resource pattern with String.format.
        if (StringUtil.isNotEmpty(mCustomerModel.age)) {
            String tip = String.format(Resource.tip(this, R.string.tip_mature_customer_info_age), mCustomerModel.age);
            mAge.setText(tip);
        }
        if (StringUtil.isNotEmpty(mCustomerModel.idCard)) {
            String tip = String.format(Resource.tip(this, R.string.tip_mature_customer_info_idcard), mCustomerModel.idCard);
            mIdCard.setText(tip);
        }
        if (StringUtil.isNotEmpty(mCustomerModel.product)) {
            String tip = String.format(Resource.tip(this, R.string.tip_mature_customer_info_product), mCustomerModel.product);
            mProduct.setText(tip);
        }
        if (StringUtil.isNotEmpty(mCustomerModel.premium)) {
            String tip = String.format(Resource.tip(this, R.string.tip_mature_customer_info_premium), mCustomerModel.premium);
            mPremium.setText(tip);
        }
        if (StringUtil.isNotEmpty(mCustomerModel.date)) {
            String tip = String.format(Resource.tip(this, R.string.tip_mature_customer_info_date), mCustomerModel.date);
            mDate.setText(tip);
        }
    }

    @OnClick({R.id.mature_customer_info_turn_sneak})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.mature_customer_info_turn_sneak:
                // The customer's fields are copied into a list-item model first, then the bank
                // data from mBankDataModel is laid over them.
                PotListItemModel itemModel = CustomerModel.transformPotListItemModel(mCustomerModel);
                itemModel.networkId = mBankDataModel.id;
                // The display name falls back from alias, to short name, to full name; if all
                // three are empty, networkName keeps whatever the transform set.
                if (StringUtil.isNotEmpty(mBankDataModel.aliasName)) {
                    itemModel.networkName = mBankDataModel.aliasName;
                } else if (StringUtil.isNotEmpty(mBankDataModel.shortName)) {
                    itemModel.networkName = mBankDataModel.shortName;
                } else if (StringUtil.isNotEmpty(mBankDataModel.name)) {
                    itemModel.networkName = mBankDataModel.name;
                }
                itemModel.bankLogo = mBankDataModel.logo;
                itemModel.bankLogoColor = mBankDataModel.color;
                PotentialCustomModel detailsModel = CustomerModel.transformPotentialCustomModel(mCustomerModel, itemModel.networkId);
                detailsModel.referenceReason = "-1";
                // Joins product, premium with a fixed unit suffix, and date into one detail line,
                // e.g. product "P" and premium "5" give "P 5万元 在<date>到期".
                detailsModel.referenceReasonDetail = mCustomerModel.product + " " + mCustomerModel.premium + "万元 在" + mCustomerModel.date + "到期";
                // The edit page is launched from whatever activity BaseApp reports as current.
                // orderNum falls back to "", and is_edit, pot_come_from_dot and come_from are all
                // true.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(PotentialAddOrEditPage.class)
                        .putString("orderNum"
                                , StringUtil.isNotEmpty(mCustomerModel.orderNo) ? mCustomerModel.orderNo : "")
                        .putBoolean("is_edit", true)
                        .putBoolean("pot_come_from_dot", true)
                        .putSerializable("PotListItemModel", itemModel)
                        .putSerializable("PotentialCustomModel", detailsModel)
                        .putBoolean("come_from", true)
                        .launch(false);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean useEventBus() {
        // Returning true opts this page into event bus delivery, which onEvent needs in order to
        // receive the close tag.
        return true;
    }

    @Subscribe
    public void onEvent(IBus.IEvent event) {
        // MatureCustomerSuccess_TAG closes this page; the list fragment reloads on the same event.
        if (event.getTag() == EventConstant.MatureCustomerSuccess_TAG) {
            finish();
        }
    }
}
