/*
 * A header with two tabs, value premium and scale premium, that share one pair of today and month
 * figures. refreshValueData stores the model and network id and then selects the value tab.
 * Tapping a tab stores its type in mType, recolors both tabs and refills the figures from the
 * matching part of the model. Tapping either tip opens the achievement web page for the stored id
 * and the current type. The tabs read mModel without a null check, so refreshValueData must run
 * before any tab is tapped.
 */
package com.zallerio.ybwp.module.networkdot.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.dotInfo.DotHomePremBaseModel;
import com.zallerio.ybwp.bean.dotInfo.DotHomePremInfoModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.module.H5Page;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class NetDotHomeHeadView extends BaseView {
    /**
     * Drawn under the selected tab's text; the unselected tab gets a null drawable instead.
     */
    @BindDrawable(R.drawable.xml_bg_red_bottom_indicator)
    Drawable bottomIndicator;
    @BindColor(R.color.main_color)
    int selectColor;
    @BindColor(R.color.common_color_333333)
    int unSelectColor;

    @BindView(R.id.tvValue)
    TextView tvValue;
    @BindView(R.id.tvTipToday)
    TextView tvTipToday;
    @BindView(R.id.tvTipMonth)
    TextView tvTipMonth;
    @BindView(R.id.tvPremiumToday)
    TextView tvPremiumToday;
    @BindView(R.id.tvPremiumMonth)
    TextView tvPremiumMonth;
    @BindView(R.id.tvScale)
    TextView tvScale;

    private DotHomePremBaseModel mModel;
    /**
     * The current tab's type key, which is sent to the web page; it stays null until a tab is
     * selected.
     */
    String mType;

    public NetDotHomeHeadView(Context context) {
        super(context);
    }

    public NetDotHomeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // The flags are replaced before anti-aliasing is switched on, because setFlags overwrites
        // every flag.
        tvTipToday.getPaint().setFlags(8);
        tvTipToday.getPaint().setAntiAlias(true);
        tvTipMonth.getPaint().setFlags(8);
        tvTipMonth.getPaint().setAntiAlias(true);
    }

    @OnClick({R.id.llValue, R.id.llScale, R.id.tvTipToday, R.id.tvTipMonth})
    public void onCilck(View v) {
        // The tab containers switch the data, and the two tip labels open the page. Both tips
        // build the same intent, so today and month open the same URL.
        switch (v.getId()) {
            case R.id.llValue:
                valueSelect();
                break;
            case R.id.llScale:
                scaleSelect();
                break;
            case R.id.tvTipToday:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putInt("from-key", Constant.FROM_SOURCE.module_NetDot)
                        .putString("title","")
                        .putString("url", Api.achievement(mNetWorkId ,mType))
                        .putBoolean("showNavBar", true)
                        .putBoolean("showShareBtn", false)
                        .putBoolean("showBackBtn", true)
                        .to(H5Page.class)
                        .launch(false);
                break;
            case R.id.tvTipMonth:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putInt("from-key", Constant.FROM_SOURCE.module_NetDot)
                        .putString("title","")
                        .putString("url", Api.achievement(mNetWorkId ,mType))
                        .putBoolean("showNavBar", true)
                        .putBoolean("showShareBtn", false)
                        .putBoolean("showBackBtn", true)
                        .to(H5Page.class)
                        .launch(false);
                break;
        }
    }

    /**
     * Marks the scale tab selected and the value tab unselected, then refills the figures from
     * scalePrem.
     */
    private void scaleSelect() {
        mType = Params.Achievement_ScaleType;
        setTextViewSelect(tvScale, true);
        setTextViewSelect(tvValue, false);

        refreshValueData(mModel.scalePrem);
    }

    private void valueSelect() {
        mType = Params.Achievement_ValueType;
        setTextViewSelect(tvScale, false);
        setTextViewSelect(tvValue, true);

        refreshValueData(mModel.valuePrem);
    }

    /**
     * The figures come from the chosen tab's part, but the tip captions always take their unit
     * from scalePrem, whichever tab is selected. An empty prem skips both its figure and its
     * caption, which leaves the previous tab's text showing.
     */
    private void refreshValueData(DotHomePremInfoModel model) {
        if (StringUtil.isNotEmpty(model.today.prem)) {
            tvPremiumToday.setText(model.today.prem);
            tvTipToday.setText(String.format(Resource.tip(getContext(), R.string.tip_premium_today), mModel.scalePrem.today.unit));
        }
        if (StringUtil.isNotEmpty(model.month.prem)) {
            tvPremiumMonth.setText(model.month.prem);
            tvTipMonth.setText(String.format(Resource.tip(getContext(), R.string.tip_premium_month), mModel.scalePrem.month.unit));
        }
    }

    private void setTextViewSelect(TextView tv, boolean isSelect) {
        // A selected tab gets the main color and the bottom indicator; an unselected one gets the
        // 333333 color and a null drawable.
        tv.setTextColor(isSelect ? selectColor : unSelectColor);

        UiUtils.addDrawableBottom(getContext(), tv, isSelect ? bottomIndicator : null);
    }

    // ================== 数据类型 =========================

    public static class Params extends BaseParam {
        static final String Achievement_ValueType = "valuetype";
        static final String Achievement_ScaleType = "scaletype";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.customer_netdot_home_head_layout;
    }

    /**
     * Written only by refreshValueData; the tip launchers read it when building the URL.
     */
    private String mNetWorkId;

    /**
     * Always resets to the value tab, even if the scale tab was selected before this refresh.
     */
    public void refreshValueData(DotHomePremBaseModel model ,String networkId) {
        mNetWorkId = networkId;
        mModel = model;
        valueSelect();
    }
}
