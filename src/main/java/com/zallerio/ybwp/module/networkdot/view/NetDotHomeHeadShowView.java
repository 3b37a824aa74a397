/*
 * Shows four premium figures, scale and value premium each for today and for this month, with a
 * unit caption under each. Tapping one of the four tiles opens an achievement web page.
 * refreshValueData stores the network id and fills the labels, and the tap handlers read that
 * stored id to build the page URL, so a tap before the first refresh passes a null id. The today
 * and month tiles of one type build identical intents and therefore open the same URL.
 */
package com.zallerio.ybwp.module.networkdot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.dotInfo.DotHomePremBaseModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.module.H5Page;
import com.ap.lib.base.BaseParam;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;

public class NetDotHomeHeadShowView extends BaseView {
    @BindView(R.id.tv_scale_today_prenium)
    TextView mScaleToday;
    @BindView(R.id.tv_scale_today_prenium_unit)
    TextView mScaleTodayUnit;
    @BindView(R.id.tv_scale_month_prenium)
    TextView mScaleMonth;
    @BindView(R.id.tv_scale_month_prenium_unit)
    TextView mScaleMonthUnit;
    @BindView(R.id.tv_value_today_prenium)
    TextView mValueToday;
    @BindView(R.id.tv_value_today_prenium_unit)
    TextView mValueTodayUnit;
    @BindView(R.id.tv_value_month_prenium)
    TextView mValueMonth;
    @BindView(R.id.tv_value_month_prenium_unit)
    TextView mValueMonthUnit;

    public NetDotHomeHeadShowView(Context context) {
        super(context);
    }

    public NetDotHomeHeadShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetDotHomeHeadShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // setFlags replaces the whole flag set, so anti-aliasing is switched on after it in each
        // pair; the reverse order would lose it.
        mScaleTodayUnit.getPaint().setFlags(8);
        mScaleTodayUnit.getPaint().setAntiAlias(true);
        mScaleMonthUnit.getPaint().setFlags(8);
        mScaleMonthUnit.getPaint().setAntiAlias(true);
        mValueTodayUnit.getPaint().setFlags(8);
        mValueTodayUnit.getPaint().setAntiAlias(true);
        mValueMonthUnit.getPaint().setFlags(8);
        mValueMonthUnit.getPaint().setAntiAlias(true);
    }

    // ================== 数据类型 =========================

    public static class Params extends BaseParam {
        /**
         * Type keys passed to Api.achievement, choosing between the scale and value premium
         * figures on the page.
         */
        static final String Achievement_ValueType = "valuetype";
        static final String Achievement_ScaleType = "scaletype";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_net_dot_home_head_show;
    }

    @OnClick({R.id.ll_scale_today_prenium,R.id.ll_scale_month_prenium,
            R.id.ll_value_today_prenium,R.id.ll_value_month_prenium})
    public void onClick(View view){
        // Maps each tile to its premium type and period; any other id falls through and does
        // nothing.
        switch (view.getId()){
            case R.id.ll_scale_today_prenium://规模保费今天
                goHtml5Today(Params.Achievement_ScaleType);
                break;
            case R.id.ll_scale_month_prenium:// 规模保费本月
                goHtml5Month(Params.Achievement_ScaleType);
                break;
            case R.id.ll_value_today_prenium:// 价值保费 今日
                goHtml5Today(Params.Achievement_ValueType);
                break;
            case R.id.ll_value_month_prenium:// 价值保费 本月
                goHtml5Month(Params.Achievement_ValueType);
                break;
        }
    }

    /**
     * Written only by refreshValueData and read by both page launchers.
     */
    private String mNetWorkId;
    /**
     * Opens H5Page from the current activity; the period is not passed, so the URL depends only on
     * mNetWorkId and mType.
     */
    private void goHtml5Today(String mType){
        // from-key module_NetDot and these flags configure H5Page: nav bar and back button on, share button
        // off, empty title.
        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                .putInt("from-key", Constant.FROM_SOURCE.module_NetDot)
                .putString("title","")
                .putString("url", Api.achievement(mNetWorkId ,mType))
                .putBoolean("showNavBar", true)
                .putBoolean("showShareBtn", false)
                .putBoolean("showBackBtn", true)
                .to(H5Page.class)
                .launch(false);
    }

    /**
     * Builds the same intent as goHtml5Today, so a month tile opens the same URL as the today tile
     * of its type.
     */
    private void goHtml5Month(String mType){
        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                .putInt("from-key", Constant.FROM_SOURCE.module_NetDot)
                .putString("title","")
                .putString("url", Api.achievement(mNetWorkId ,mType))
                .putBoolean("showNavBar", true)
                .putBoolean("showShareBtn", false)
                .putBoolean("showBackBtn", true)
                .to(H5Page.class)
                .launch(false);
    }

    /**
     * model, its scalePrem and valuePrem, and their today and month parts are all read without
     * null checks, so each must be present. An empty value leaves that label's previous text on
     * screen.
     */
    public void refreshValueData(DotHomePremBaseModel model ,String networkId) {
        mNetWorkId = networkId;
        // 规模保费 今日保费
        if (StringUtil.isNotEmpty(model.scalePrem.today.prem))
            mScaleToday.setText(model.scalePrem.today.prem);
        // The caption is built around the unit; for example, unit "X" gives "今日保费(X)".
        if (StringUtil.isNotEmpty(model.scalePrem.today.unit))
            mScaleTodayUnit.setText("今日保费(" + model.scalePrem.today.unit + ")");
        // 规模保费本月保费
        if (StringUtil.isNotEmpty(model.scalePrem.month.prem))
            mScaleMonth.setText(model.scalePrem.month.prem);
        // Month captions use the 本月保费 prefix in the same way; an empty unit keeps the caption from
        // the layout or from the last refresh.
        if (StringUtil.isNotEmpty(model.scalePrem.month.unit))
            mScaleMonthUnit.setText("本月保费(" + model.scalePrem.month.unit + ")");
        // 价值保费 今日保费
        if (StringUtil.isNotEmpty(model.valuePrem.today.prem))
            mValueToday.setText(model.valuePrem.today.prem);
        if (StringUtil.isNotEmpty(model.valuePrem.today.unit))
            mValueTodayUnit.setText("今日保费(" + model.valuePrem.today.unit + ")");
        // 价值保费本月保费
        if (StringUtil.isNotEmpty(model.valuePrem.month.prem))
            mValueMonth.setText(model.valuePrem.month.prem);
        if (StringUtil.isNotEmpty(model.valuePrem.month.unit))
            mValueMonthUnit.setText("本月保费(" + model.valuePrem.month.unit + ")");
    }
}
