/*
 * Shows one market info item loaded by id and lets the user agree to it or refuse it. initData
 * reads the id and status from the Intent, sets up the title bar and the check layout, then asks
 * the presenter to load. The presenter calls back showData with the detail. Agree or refuse builds
 * a RivalSubmitModel with the same id and hands it to the presenter, which closes the page on
 * success. initData and the click handlers all use mPresent, which injectorComponent sets and
 * attaches.
 */
package com.zallerio.ybwp.module.MarketInfo.MarketDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.rival.RivalDetailNestModel;
import com.zallerio.ybwp.bean.rival.RivalSubmitModel;
import com.zallerio.ybwp.common.dialog.PageSubmitDialog;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoHelper.RivalInfoHelper;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoHelper.RivalResourceData;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MarketDetailPage extends BaseActivity {
    @Inject
    MarketDetailPresent mPresent;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @BindView(R.id.tvNetworkName)
    TextView tvNetworkName;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductType)
    TextView tvProductType;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.tvHoldLimit)
    TextView tvHoldLimit;
    @BindView(R.id.tvPayLimit)
    TextView tvPayLimit;
    @BindView(R.id.tvCustomerRate)
    TextView tvCustomerRate;
    @BindView(R.id.tvBankRate)
    TextView tvBankRate;
    @BindView(R.id.CheckLayout)
    LinearLayout llCheckLayout;
    @BindView(R.id.NetworkNameItem)
    LinearLayout mNetworkNameItem;

    /**
     * Item id from the Intent, or null if the extra is missing. It is used both to load the detail
     * and as the id of any submission.
     */
    String mId;

    /**
     * Status code from the Intent, read only to choose whether the check layout is visible in
     * initData.
     */
    String mStatusType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void injectorComponent() {
        // Injection must come first: mPresent stays null until inject fills it, so attachV would
        // fail if these two lines were swapped.
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra(Params.ITEM_ID);
        mStatusType = getIntent().getStringExtra(Params.STATUS_TYPE);
        initTitleBar();
        // Status "2" shows the check layout and "4" hides it. Null, "3" or any other value matches
        // neither branch, so the layout keeps the visibility set in its layout file.
        if ("2".equals(mStatusType)) {
            UiUtils.setViewVisible(llCheckLayout);
        } else if ("4".equals(mStatusType)) {
            UiUtils.setViewGone(llCheckLayout);
        }
        // A missing id still reaches loadData as null, since nothing checks it here.
        mPresent.loadData(mId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_market_detail_layout;
    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle(Resource.tip(this, R.string.market_title));
        mTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public void showData(RemoteResponse response) {
        // The presenter loads the item through getRivalDetail, so the detail arrives as a
        // RivalDetailNestModel; the option fields are comma lists of indexes, as on RivalDetailPage.
        RivalSubmitModel model = ((RivalDetailNestModel) response).content;
        // If content is null, every field keeps the text its layout gave it.
        if (model != null) {
            // The detail carries no network name, so that row is hidden.
            UiUtils.setViewGone(mNetworkNameItem);
            // Empty text fields are skipped rather than cleared, so each view keeps whatever text
            // it already had.
            if (StringUtil.isNotEmpty(model.companyName)) {
                tvCompanyName.setText(model.companyName);
            }
            if (StringUtil.isNotEmpty(model.prodName)) {
                tvProductName.setText(model.prodName);
            }
            if (StringUtil.isNotEmpty(model.riskType)) {
                // riskType "1" gets the first label, and any other non-empty value gets the
                // second.
                tvProductType.setText("1".equals(model.riskType) ? "多种险种组合" : "单一险种");
            }
            // names builds each option row. An empty or null list field marks no option, so the
            // row shows getSelectString's result with nothing selected.
            tvType1.setText(names(RivalInfoHelper.getDesignTypeList(), model.designType));
            tvType2.setText(names(RivalInfoHelper.getProductTypeList(), model.prodType));
            tvHoldLimit.setText(names(RivalInfoHelper.getBestHoldingList(), model.holdPeriod));
            tvPayLimit.setText(names(RivalInfoHelper.getPayTypeList(), model.payType));
            if (StringUtil.isNotEmpty(model.customerRate)) {
                // Rates are shown as stored with a percent sign added, so "3.5" becomes "3.5%".
                // The value is never parsed as a number.
                tvCustomerRate.setText(model.customerRate + "%");
            }
            if (StringUtil.isNotEmpty(model.bankFeeRate)) {
                tvBankRate.setText(model.bankFeeRate + "%");
            }
        }

    }

    /**
     * The names of the options whose values are in the comma list, joined by commas.
     */
    private static String names(List<RivalResourceData> options, String values) {
        // Example: values "1,3" splits into ["1","3"], and each option whose show value equals one
        // of those exactly is marked. split does not trim, so "1, 3" would not match option "3".
        List<String> selected = StringUtil.isEmpty(values) ? new ArrayList<>() : Arrays.asList(values.split(","));
        for (RivalResourceData option : RivalInfoHelper.transformDefault(options)) {
            option.setSelect(selected.contains(option.getShowValue()));
        }
        return ListUtils.getSelectString(options, ",");
    }

    private void submit(String status, String refuseStr) {
        RivalSubmitModel submitModel = new RivalSubmitModel();
        submitModel.id = mId;
        submitModel.infoStatus = status;
        // The approver is the current user, taken from UserHelper.
        submitModel.approverId = UserHelper.userId();
        // Agree passes an empty string, so approvalInfo is only set for a refusal that has a
        // reason.
        if (StringUtil.isNotEmpty(refuseStr)) {
            submitModel.approvalInfo = refuseStr;
        }
        mPresent.submit(submitModel);
    }

    @OnClick({R.id.tvAgree, R.id.tvRefuse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAgree:
                // Agree submits status "4" at once, with no confirmation. "4" is also the status
                // for which the presenter shows its success toast.
                submit("4", "");
                break;
            case R.id.tvRefuse:
                // Refuse submits nothing until the dialog's submit callback fires with the entered
                // reason. The submission then carries status "3".
                PageDialogUtils.showRefuseDialog(this, new PageSubmitDialog.onSubmitClickListener() {
                    @Override
                    public void onSubmitClick(String refuseStr) {
                        submit("3", refuseStr);
                    }
                });
                break;
        }
    }

    /**
     * Intent extra keys. Callers must put both values as strings, because initData reads them with
     * getStringExtra.
     */
    public static class Params extends BaseParam {
        public static final String ITEM_ID = "id";
        public static final String STATUS_TYPE = "status_type";
    }
}
