/*
 * Shows one rival product record as read-only text. initData takes the record id from the intent
 * and asks the injected presenter to load it, and showData fills the views from the returned
 * model. showData keeps the loaded model in mModel. The edit button hands mModel to RivalEditPage,
 * and initBankResourceData needs it before it can show the bank. Dagger must fill mPresent in
 * injectorComponent before initData runs, since initData calls the presenter, and a
 * RivalInfoRefreshEvent on the event bus reloads the same id.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalDetailPage;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.rival.RivalCompanyModel;
import com.zallerio.ybwp.bean.rival.RivalCompanyNestModel;
import com.zallerio.ybwp.bean.rival.RivalDetailNestModel;
import com.zallerio.ybwp.bean.rival.RivalSubmitModel;
import com.zallerio.ybwp.common.event.RivalInfoRefreshEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.RivalInfo.RivalEditPage.RivalEditPage;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoHelper.RivalInfoHelper;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoHelper.RivalResourceData;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class RivalDetailPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @BindView(R.id.tvNetworkName)
    TextView tvNetworkName;

    /**
     * The field name and the id differ here. initBankResourceData fills this view; showData does
     * not touch it.
     */
    @BindView(R.id.viewBankName)
    ShowItemView mBankName;

    @BindView(R.id.tvProductName)
    TextView tvProductName;

    @BindView(R.id.tvProductType)
    TextView tvProductType;

    @BindView(R.id.tvType1)
    TextView tvType1;

    @BindView(R.id.tvType2)
    TextView tvType2;

    /**
     * Like tvPayLimit and mInsuranceTime, this view is filled by setBaseData from an option list
     * and the model's stored code, not by setText.
     */
    @BindView(R.id.tvHoldLimit)
    ShowItemView tvHoldLimit;

    @BindView(R.id.tvPayLimit)
    ShowItemView tvPayLimit;

    @BindView(R.id.mInsuranceTime)
    ShowItemView mInsuranceTime;

    @BindView(R.id.tvSubmitDate)
    TextView tvSubmitDate;

    @BindView(R.id.tvCustomerRate)
    TextView tvCustomerRate;

    @BindView(R.id.tvBankRate)
    TextView tvBankRate;

    @BindView(R.id.tvProductRate)
    TextView tvProductRate;

    public RivalDetailPage() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // inject comes first because it is what assigns mPresent; calling attachV before it would
        // go through a null field.
        mPresent.attachV(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // This is the same key RivalInfoPage uses for the tapped row's id. mItemId is kept so a
        // refresh event can reload the same record.
        mItemId = getIntent().getStringExtra(Params.RIVAL_ID);
        initTitleBar();
        mPresent.loadData(mItemId);
    }


    @Override
    public int getLayoutId() {
        return R.layout.page_rival_detail_layout;
    }


    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle(Resource.tip(this, R.string.rival_detail_title));
        mTitleBarView.setPageLeftBackDrawable(this, -1);
        mTitleBarView.setPageRightBtn(this, -1, Resource.tip(this, R.string.tip_edit));
        mTitleBarView.setPageRightBtnColor(Resource.color(this, R.color.main_color));
    }


    @Override
    public void onTitleRightTipPressed() {
        // Passes the model stored by the latest showData to the edit page as a serializable extra.
        Router.newIntent(this).to(RivalEditPage.class).putSerializable(RivalEditPage.Params.RIVAL_MODEL, mModel).launch(false);
    }


    @Override
    public void showData(RemoteResponse response) {

        // If content is null, every view keeps what it already shows and mModel is left unchanged.
        RivalSubmitModel holdModel = ((RivalDetailNestModel) response).content;

        if (holdModel != null) {

            mModel = holdModel;

            // Empty text fields are skipped, so the view keeps its current text, whether that is
            // the layout default or a value from an earlier load.
            if (StringUtil.isNotEmpty(holdModel.companyName))
                tvNetworkName.setText(holdModel.companyName);

            if (StringUtil.isNotEmpty(holdModel.prodName))
                tvProductName.setText(holdModel.prodName);

            if (StringUtil.isNotEmpty(holdModel.riskType)) {
                // A riskType of "1" picks the first label. Any other integer, such as "0" or "2",
                // picks the second, and each value must parse as an int.
                if (Integer.parseInt(holdModel.riskType) == 1)
                    tvProductType.setText("多种险种组合");
                else
                    tvProductType.setText("单一险种");
            }

            if (StringUtil.isNotEmpty(holdModel.designType)) {
                // designType holds comma-separated indexes into the design type list. "0,2" marks
                // entries 0 and 2, while an index at or past the list size, such as 5 for a
                // three-entry list, is skipped.
                String[] strings = holdModel.designType.split(",");
                List<RivalResourceData> resourceType1 = RivalInfoHelper.transformDefault(RivalInfoHelper.getDesignTypeList());
                for (int i = 0; i < strings.length; i++) {
                    if (resourceType1.size() > Integer.parseInt(strings[i]))
                        resourceType1.get(Integer.parseInt(strings[i])).setSelect(true);
                }
                // The marked entries are passed to ListUtils.getSelectString with a comma
                // separator.
                tvType1.setText(ListUtils.getSelectString(resourceType1, ","));
            }

            if (StringUtil.isNotEmpty(holdModel.prodType)) {
                // Uses the same index scheme as designType, but against the product type list.
                String[] strings = holdModel.prodType.split(",");
                List<RivalResourceData> resourceType2 = RivalInfoHelper.transformDefault(RivalInfoHelper.getProductTypeList());
                for (int i = 0; i < strings.length; i++) {
                    if (resourceType2.size() > Integer.parseInt(strings[i]))
                        resourceType2.get(Integer.parseInt(strings[i])).setSelect(true);
                }
                tvType2.setText(ListUtils.getSelectString(resourceType2, ","));
            }

            // These three views get the stored code as it is, with no emptiness check, and
            // ShowItemView matches it against the given option list.
            tvHoldLimit.setBaseData(RivalInfoHelper.getBestHoldingList(), holdModel.holdPeriod);
            tvPayLimit.setBaseData(RivalInfoHelper.getPayTypeList(), holdModel.payType);
            mInsuranceTime.setBaseData(RivalInfoHelper.getInsurancePeriodList(), holdModel.feeyear);

            if (StringUtil.isNotEmpty(holdModel.prodMarketTime))
                tvSubmitDate.setText(holdModel.prodMarketTime);

            // Rates are shown as stored with a percent sign added, so "3.5" reads "3.5%".
            if (StringUtil.isNotEmpty(holdModel.customerRate))
                tvCustomerRate.setText(holdModel.customerRate + "%");

            if (StringUtil.isNotEmpty(holdModel.bankFeeRate))
                tvBankRate.setText(holdModel.bankFeeRate + "%");

            if (StringUtil.isNotEmpty(holdModel.prodRewardRate))
                tvProductRate.setText(holdModel.prodRewardRate + "%");
        }


    }


    /**
     * Does nothing until showData has stored a model, because the bank is matched by
     * mModel.bankCode. A null content list is also ignored.
     */
    public void initBankResourceData(RivalCompanyNestModel model) {
        List<RivalCompanyModel> bankModel = model.content;
        if (bankModel != null && mModel != null) {
            mBankName.setBaseData(bankModel, mModel.bankCode);
        }
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    @Subscribe
    public void onEvent(RivalInfoRefreshEvent info) {
        // Reloads the id this page was opened with, and the result goes through showData again.
        mPresent.loadData(mItemId);
    }


    public static class Params extends BaseParam {
        /**
         * Intent extra key for the record id.
         */
        public static String RIVAL_ID = "RIVAL_ID";
    }

    private String mItemId;
    /**
     * Last model shown; it stays null until showData receives non-null content.
     */
    private RivalSubmitModel mModel;
    @Inject
    RivalDetailPresent mPresent;
}
