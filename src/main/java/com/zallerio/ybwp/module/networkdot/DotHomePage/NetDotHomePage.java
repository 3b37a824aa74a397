/*
 * Network dot home page: shows the dot's name, premium figures, previous visit time and partner
 * count, and leads to dot info, potential customers, visit history and a new visit. initData reads
 * the network id and bank model from the intent and asks NetDotHomePresenter to load home data.
 * The presenter answers through showData, showError, notifyView and isVisitPermissble. A rename
 * runs from the dialog through checkAliasName, notificationName and notifyView, which posts a
 * DotEditSuccessEvent that this page's onEvent receives, so the home data is loaded again. The
 * last loaded model is kept for later clicks.
 */
package com.zallerio.ybwp.module.networkdot.DotHomePage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.zallerio.ybwp.bean.dotInfo.DotHomeBaseModel;
import com.zallerio.ybwp.bean.dotInfo.DotHomeInfoModel;
import com.zallerio.ybwp.common.event.DotEditSuccessEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.module.networkdot.DotBaseInfo.DotBaseInfoPage;
import com.zallerio.ybwp.module.networkdot.view.NetDotHomeHeadShowView;
import com.zallerio.ybwp.module.visit.VisitRecordListPage;
import com.zallerio.ybwp.module.visit.visitEdit.VisitEditPage;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * @function 网点主页
 */
public class NetDotHomePage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @BindView(R.id.NetDotHeadView)
    NetDotHomeHeadShowView mHomeHeadView;
    @BindView(R.id.tvNetDotName)
    TextView tvNetDotName;
    @BindView(R.id.tvCancelValue)
    TextView tvCancelValue;
    @BindView(R.id.tvValueUnit)
    TextView tvCancelValueUnit;
    @BindView(R.id.tvPreVisitTime)
    TextView visitTime;
    @BindView(R.id.tv_parter_num)
    TextView mParterNum;
    @BindView(R.id.ivCustomSource)
    ImageView mPotentialList;

    /**
     * Set and attached to this page in injectorComponent; every click and load path goes through
     * it.
     */
    @Inject
    NetDotHomePresenter mPresenter;
    /**
     * Network id read from the BANK_OBJECT extra; it is passed to every request and every page
     * launched from here, and it is null if the extra is absent.
     */
    private String mNetWorkId;
    /**
     * Only forwarded to the potential-customer list.
     */
    private BankDataModel bankDataModel;

    /**
     * Last loaded home content; it stays null until showData runs, which is why the rename and
     * visit paths check it before use.
     */
    private DotHomeInfoModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent() {
        // Injection runs before attachV so that mPresenter is non-null when it is attached.
        getActivityComponent().inject(this);
        mPresenter.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNetWorkId = getIntent().getStringExtra(Params.BANK_OBJECT);
        bankDataModel = (BankDataModel) getIntent().getSerializableExtra(Params.BANK_MODEL);
        initToolbar();
        //角色类型为"2"时隐藏潜在客户入口
        if (("2").equals(UserHelper.userRoleType())) {
            mPotentialList.setVisibility(View.INVISIBLE);
        } else {
            mPotentialList.setVisibility(View.VISIBLE);
        }
        // The first load; later reloads come only from onEvent.
        mPresenter.loadHomeData(mNetWorkId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_net_dot_home_layout;
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.netdot_home_title));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @OnClick({R.id.tvNetDotName, R.id.ivDotInfo, R.id.tvPremiumMore, R.id.tv_new_visit, R.id.ivCustomSource, R.id.tv_history_visit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Extra keys differ per target ("network_Id" here and for visit pages, "network_id"
            // for the customer list) and must match what each receiving page reads.
            case R.id.ivDotInfo:
                Router.newIntent(this)
                        .to(DotBaseInfoPage.class)
                        .putString("network_Id", mNetWorkId)
                        .launch(false);
                break;

            case R.id.ivCustomSource:
                Router.newIntent(this)
                        .putBoolean("pot_come_from_dot", true)
                        .putString("network_id", mNetWorkId)
                        .putSerializable("bank_model", bankDataModel)
                        .to(PotCustomListPage.class)
                        .launch(false);
                break;

            case R.id.tvPremiumMore:
                ToastUtils.showSingleToast(Resource.tip(this, R.string.tip_building));
                break;

            // Does not open the visit editor directly; it first asks the server, and navigation
            // happens only in isVisitPermissble.
            case R.id.tv_new_visit:
                mPresenter.getCardingPermissible(mNetWorkId);
                break;

            //历史拜访
            case R.id.tv_history_visit:
                Router.newIntent(this).to(VisitRecordListPage.class)
                        .putString("network_Id", mNetWorkId)
                        .putString("title", Resource.tip(context, R.string.dot_visit_record))
                        .launch(false);
                break;

            // The dialog is prefilled with shortName, else name, else an empty string; aliasName
            // is not used for the prefill, unlike the title in showData. Example: shortName empty
            // and name "X" prefills "X".
            case R.id.tvNetDotName:
                String defNetDotName = "";
                if (model != null && model.networkVo != null && StringUtil.isNotEmpty(model.networkVo.shortName)) {
                    defNetDotName = model.networkVo.shortName;
                } else if (model != null && model.networkVo != null && StringUtil.isNotEmpty(model.networkVo.name)) {
                    defNetDotName = model.networkVo.name;
                }
                PageDialogUtils.showSubmitDialog(this, Resource.tip(this, R.string.alias_name_title_tip), defNetDotName, editAliasName -> {
                    CheckResult result = mPresenter.checkAliasName(editAliasName);
                    // Invalid input only shows the error tip, and no request is made.
                    if (result.IsValid) {
                        mPresenter.notificationName(mNetWorkId, editAliasName);

                    } else {
                        ToastUtils.showSingleToast(result.ErrorTip);
                    }
                });
                break;
        }
    }

    @Override
    public void showError(NetServerError error) {
        ToastUtils.showSingleToast(error.getMessage());
    }


    //被检测是否允许拜访后
    public void isVisitPermissble(RemoteResponse response) {
        // Does nothing if home data has not loaded, because the coordinates come from the model;
        // the response itself is not read.
        if (model != null && model.networkVo != null) {
            Router.newIntent(this).to(VisitEditPage.class)
                    .putString("network_Id", mNetWorkId)
                    .putDouble("latitude", model.networkVo.latitude)
                    .putDouble("longitude", model.networkVo.longitude)
                    .launch(false);
        }
    }


    @Override
    public void showData(RemoteResponse response) {
        // loadHomeData passes a DotHomeBaseModel, so the cast holds for that caller.
        model = ((DotHomeBaseModel) response).content;

        // The title prefers aliasName, then shortName, then name; if all three are empty, the
        // previous text stays.
        if (model.networkVo != null && StringUtil.isNotEmpty(model.networkVo.aliasName)) {
            tvNetDotName.setText(model.networkVo.aliasName);
        } else if (model.networkVo != null && StringUtil.isNotEmpty(model.networkVo.shortName)) {
            tvNetDotName.setText(model.networkVo.shortName);
        } else if (model.networkVo != null && StringUtil.isNotEmpty(model.networkVo.name)) {
            tvNetDotName.setText(model.networkVo.name);
        }

        // An empty premium or unit leaves the earlier text in place, so a reload does not blank
        // values already shown.
        if (StringUtil.isNotEmpty(model.prem.preCancelPrem.prem)) {
            tvCancelValue.setText(model.prem.preCancelPrem.prem);
        }

        if (StringUtil.isNotEmpty(model.prem.preCancelPrem.unit)) {
            tvCancelValueUnit.setText(String.format(Resource.tip(this, R.string.tip_dot_wy), model.prem.preCancelPrem.unit));
        }

        if (StringUtil.isNotEmpty(model.networkVo.visitTime)) {
            visitTime.setText(String.format(Resource.tip(this, R.string.net_dot_pre_visit), model.networkVo.visitTime));
        }

        if (StringUtil.isNotEmpty(model.networkVo.goldPartnerCount)) {
            mParterNum.setText(model.networkVo.goldPartnerCount);
        }

        // The header view gets the whole premium block plus the network id.
        mHomeHeadView.refreshValueData(model.prem, mNetWorkId);
    }

    /**
     * The title is set at once from the submitted alias, and the posted event then makes onEvent
     * reload the full data.
     */
    public void notifyView(String name) {
        tvNetDotName.setText(name);
        BusProvider.getBus().post(new DotEditSuccessEvent());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(DotEditSuccessEvent dotEditSuccessEvent) {
        // Reloads on any DotEditSuccessEvent received, including the one notifyView posts.
        mPresenter.loadHomeData(mNetWorkId);
    }


    /**
     * Intent keys for starting this page: BANK_OBJECT carries the network id string and BANK_MODEL
     * a serializable BankDataModel.
     */
    public static class Params extends BaseParam {
        public static final String BANK_OBJECT = "bank_object";
        public static final String BANK_MODEL = "bank_model";
    }
}
