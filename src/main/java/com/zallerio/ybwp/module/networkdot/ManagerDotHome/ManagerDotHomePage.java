/*
 * Shows the home screen for one network point: its name, today's and this month's scale and value
 * premiums, and a pre-cancel premium, with taps that open related pages. initData reads the
 * network id from the launching intent, styles the unit labels and asks the injected
 * ManagerDotHomePresenter to load data. The presenter then calls showData, which stores the
 * response in model and fills the views. Every navigation target receives the network id, and the
 * customer-source tap also needs model, so it does nothing until a response has arrived.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDotHome;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.zallerio.ybwp.bean.dotInfo.DotHomeBaseModel;
import com.zallerio.ybwp.bean.dotInfo.DotHomeInfoModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.H5Page;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.module.networkdot.DotBaseInfo.DotBaseInfoPage;
import com.zallerio.ybwp.module.visit.VisitRecordListPage;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class ManagerDotHomePage extends BaseActivity {

    /**
     * Holds the intent key for the network id and the two type strings that goHtml5 passes to
     * Api.achievement to choose which achievement page opens.
     */
    public static class Params extends BaseParam{
        public static final String NETWORK_ID = "network_id";
        static final String Achievement_ValueType = "valuetype";
        static final String Achievement_ScaleType = "scaletype";
    }

    private String mNetWorkId;
    /**
     * Holds the content of the last response given to showData and stays null until showData first
     * runs.
     */
    private DotHomeInfoModel model;

    @BindView(R.id.title_bar) PTitleBarView mPTitleBarView;
    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.tv_scale_month_prenium) TextView mScaleMonth;
    @BindView(R.id.tv_scale_today_prenium) TextView mScaleToday;
    @BindView(R.id.tv_value_month_prenium) TextView mValueMonth;
    @BindView(R.id.tv_value_today_prenium) TextView mValueToday;
    @BindView(R.id.tvCancelValue) TextView mCancelValue;

    @BindView(R.id.tv_scale_month_prenium_unit) TextView mScaleMonthUnit;
    @BindView(R.id.tv_scale_today_prenium_unit) TextView mScaleTodayUnit;
    @BindView(R.id.tv_value_month_prenium_unit) TextView mValueMonthUnit;
    @BindView(R.id.tv_value_today_prenium_unit) TextView mValueTodayUnit;
    @BindView(R.id.tvCancelValueUnit) TextView mCancelValueUnit;

    @Inject ManagerDotHomePresenter mPresenter;

    @Override
    protected void injectorComponent() {
        // Injection runs first because mPresenter is null until the component fills it, and
        // attachV would then fail.
        getActivityComponent().inject(this);
        mPresenter.attachV(this);
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.netdot_home_title));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read first so the load request and every later navigation use the same id;
        // getStringExtra gives null when the launcher supplied no such extra.
        mNetWorkId = getIntent().getStringExtra(Params.NETWORK_ID);
        initToolbar();

        // setFlags replaces the whole flag set and so clears anti-aliasing, which is why each
        // label turns it back on right after.
        mScaleTodayUnit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        mScaleTodayUnit.getPaint().setAntiAlias(true);
        mScaleMonthUnit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        mScaleMonthUnit.getPaint().setAntiAlias(true);
        mValueTodayUnit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        mValueTodayUnit.getPaint().setAntiAlias(true);
        mValueMonthUnit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        mValueMonthUnit.getPaint().setAntiAlias(true);

        // Runs last, after the views are bound and styled, because the response is written
        // straight into them.
        mPresenter.loadHomeData(mNetWorkId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_manager_dot_home;
    }

    @OnClick({R.id.ll_value_today_prenium, R.id.ll_value_month_prenium, R.id.ll_scale_today_prenium, R.id.ll_scale_month_prenium
        , R.id.ivDotInfo, R.id.ivVisit, R.id.ivCustomSource})
    public void onClick(View view) {
        // The today and month entries of one kind open the same page, because the URL depends only
        // on the network id and the type, not on the period tapped.
        switch (view.getId()) {
            case R.id.ll_value_today_prenium:
                goHtml5(Params.Achievement_ValueType);
                break;
            case R.id.ll_value_month_prenium:
                goHtml5(Params.Achievement_ValueType);
                break;
            case R.id.ll_scale_today_prenium:
                goHtml5(Params.Achievement_ScaleType);
                break;
            case R.id.ll_scale_month_prenium:
                goHtml5(Params.Achievement_ScaleType);
                break;
            case R.id.ivDotInfo: {
                Router.newIntent(this)
                    .to(DotBaseInfoPage.class)
                    .putString("network_Id", mNetWorkId)
                    .launch(false);
                break;
            }
            case R.id.ivCustomSource: {
                // 潜在客户来源
                if (model == null || model.networkVo == null) {
                    break;
                }
                BankDataModel bankDataModel = new BankDataModel();
                bankDataModel.logo = model.networkVo.logo;
                bankDataModel.color = model.networkVo.color;
                // Only the first non-empty field among aliasName, shortName and name is copied.
                // For example, with aliasName empty and shortName "A", bankDataModel gets
                // shortName "A" and leaves the other two unset.
                if (StringUtil.isNotEmpty(model.networkVo.aliasName)) {
                    bankDataModel.aliasName = model.networkVo.aliasName;
                } else if (StringUtil.isNotEmpty(model.networkVo.shortName)) {
                    bankDataModel.shortName = model.networkVo.shortName;
                } else if (StringUtil.isNotEmpty(model.networkVo.name)) {
                    bankDataModel.name = model.networkVo.name;
                }
                bankDataModel.id = model.networkVo.id;
                // The boolean tells the list page that it was opened from a network point, and it
                // also receives the id and the bank model built above.
                Router.newIntent(this)
                    .putBoolean("pot_come_from_dot", true)
                    .putString("network_id", mNetWorkId)
                    .putSerializable("bank_model", bankDataModel)
                    .to(PotCustomListPage.class)
                    .launch(false);
                break;
            }
            case R.id.ivVisit:{
                // 到访记录
                Router.newIntent(this)
                    .to(VisitRecordListPage.class)
                    .putString("network_Id", mNetWorkId)
                    .putString("title", Resource.tip(context, R.string.dot_visit_record))
                    .launch(false);
                break;
            }
        }
    }

    /**
     * Builds the achievement URL from the current network id and the given type. It opens the URL
     * in H5Page with an empty title, the navigation bar and back button shown and sharing hidden.
     * It launches from the activity that BaseApp reports as current.
     */
    private void goHtml5(String mType) {
        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
            .putInt("from-key", Constant.FROM_SOURCE.module_NetDot)
            .putString("title", "")
            .putString("url", Api.achievement(mNetWorkId, mType))
            .putBoolean("showNavBar", true)
            .putBoolean("showShareBtn", false)
            .putBoolean("showBackBtn", true)
            .to(H5Page.class)
            .launch(false);
    }

    @Override
    public void showData(RemoteResponse response) {
        // The cast relies on the presenter passing a DotHomeBaseModel, which is the only type
        // loadHomeData delivers.
        model = ((DotHomeBaseModel)response).content;
        // The title prefers shortName over name; if both are empty, the title view keeps its
        // earlier text.
        if (model.networkVo != null) {
            if (StringUtil.isNotEmpty(model.networkVo.shortName)) {
                mTitle.setText(model.networkVo.shortName);
            } else if (StringUtil.isNotEmpty(model.networkVo.name)) {
                mTitle.setText(model.networkVo.name);
            }
        }

        // Each amount and unit is written only when it is non-empty, so a missing field leaves the
        // view's earlier text. Each unit is wrapped in a period caption; for example, unit "X"
        // becomes "今日保费(X)".
        if (StringUtil.isNotEmpty(model.prem.scalePrem.today.prem)) {
            mScaleToday.setText(model.prem.scalePrem.today.prem);
        }
        if (StringUtil.isNotEmpty(model.prem.scalePrem.today.unit)) {
            mScaleTodayUnit.setText("今日保费("+model.prem.scalePrem.today.unit+")");
        }
        if (StringUtil.isNotEmpty(model.prem.scalePrem.month.prem)) {
            mScaleMonth.setText(model.prem.scalePrem.month.prem);
        }
        if (StringUtil.isNotEmpty(model.prem.scalePrem.month.unit)) {
            mScaleMonthUnit.setText("本月保费(" + model.prem.scalePrem.month.unit + ")");
        }
        if (StringUtil.isNotEmpty(model.prem.valuePrem.today.prem)) {
            mValueToday.setText(model.prem.valuePrem.today.prem);
        }
        if (StringUtil.isNotEmpty(model.prem.valuePrem.today.unit)) {
            mValueTodayUnit.setText("今日保费("+model.prem.valuePrem.today.unit+")");
        }
        if (StringUtil.isNotEmpty(model.prem.valuePrem.month.prem)) {
            mValueMonth.setText(model.prem.valuePrem.month.prem);
        }
        if (StringUtil.isNotEmpty(model.prem.valuePrem.month.unit)) {
            mValueMonthUnit.setText("本月保费(" + model.prem.valuePrem.month.unit + ")");
        }
        // The pre-cancel amount and unit follow the same non-empty rule.
        if (StringUtil.isNotEmpty(model.prem.preCancelPrem.prem)) {
            mCancelValue.setText(model.prem.preCancelPrem.prem);
        }
        if (StringUtil.isNotEmpty(model.prem.preCancelPrem.unit)) {
            mCancelValueUnit.setText("本月保费(" + model.prem.preCancelPrem.unit + ")");
        }

    }
}
