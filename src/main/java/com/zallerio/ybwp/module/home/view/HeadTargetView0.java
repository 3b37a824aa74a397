/*
 * Shows the monthly premium and the target-achievement rate, each with a rank line, on a home
 * header card. refreshData fills these from an AchievementDataModel. initData_ instead puts zero
 * placeholders in place for roles "11"/"13". A tap sets mTargetSubType and then calls dataRouter
 * to open an H5 detail page or rankRouter to open the month rank list, and both read that field.
 * The performance entry opens PerformancePage directly.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.home.ATDataModel;
import com.zallerio.ybwp.bean.home.AchievementDataModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.home.HomeH5Page;
import com.zallerio.ybwp.module.home.performance.PerformancePage;
import com.zallerio.ybwp.module.rank.RankHelper.RankHelper;
import com.zallerio.ybwp.module.rank.RankListPage;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class HeadTargetView0 extends BaseView {

    @BindView(R.id.premium)
    TextView mPremium;
    @BindView(R.id.premium_rank)
    TextView mPremiumRank;
    @BindView(R.id.achievement)
    TextView mAchievement;
    @BindView(R.id.achievement_rank)
    TextView mAchievementRank;

    int mTargetType;//0:值,1:比率
    int mTargetSubType;//0:保费,1:目标完成率

    public HeadTargetView0(Context context) {
        super(context);
    }

    public HeadTargetView0(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadTargetView0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // setFlags replaces the paint's whole flag set, which also drops anti-aliasing, so
        // setAntiAlias(true) must follow it.
        mPremiumRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mPremiumRank.getPaint().setAntiAlias(true);
        mAchievementRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mAchievementRank.getPaint().setAntiAlias(true);
        initData_();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_home_head_target0_layout;
    }

    @OnClick({R.id.premium, R.id.premium_rank, R.id.achievement, R.id.achievement_rank,
            R.id.target_achievement_performance})
    public void onclick(View v) {
        // For these roles every tap, including the performance entry, ends here with a toast and
        // no navigation.
        if ("11".equals(UserHelper.userRoleType()) || "13".equals(UserHelper.userRoleType())) {//无业绩角色
            ToastUtils.showSingleToast(R.string.tip_building);
            return;
        }
        switch (v.getId()) {
            case R.id.premium://保费
            {
                // The sub-type is stored before routing because dataRouter and rankRouter read the
                // field instead of taking a parameter.
                mTargetSubType = Constant.RankList.target_type_sub_prem;
                dataRouter();
            }
            break;
            case R.id.premium_rank://保费排名
            {
                mTargetSubType = Constant.RankList.target_type_sub_prem;
                rankRouter();
            }
            break;
            case R.id.achievement://达成率
            {
                mTargetSubType = Constant.RankList.target_type_sub_rate;
                dataRouter();
            }
            break;
            case R.id.achievement_rank://达成率排名
            {
                mTargetSubType = Constant.RankList.target_type_sub_rate;
                rankRouter();
            }
            break;
            case R.id.target_achievement_performance://业绩
            {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(PerformancePage.class)
                        .launch(false);
            }
            break;
        }
    }


    /**
     * @brief 业绩数详单
     */
    private void dataRouter() {
        // Only role "2" gets a detail page; for other roles a tap on a value does nothing beyond
        // setting mTargetSubType.
        if ("2".equals(UserHelper.userRoleType())) {
            String pType = "value";
            // Example: a rate tap with a non-scale target type builds Api.dayTarget(userId,
            // "value", "targetRate"); a premium tap gives "prem" in its place.
            if (mTargetType == Constant.RankList.target_type_scale) {
                pType = "scale";
            }
            String targetType = "prem";
            if (mTargetSubType == Constant.RankList.target_type_sub_rate) {
                targetType = "targetRate";
            }
            Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                    .putInt("from-key", Constant.FROM_SOURCE.module_home)
                    .putString("url", Api.dayTarget(UserHelper.userId(), pType, targetType))
                    .anim(R.anim.dialog_enter, R.anim.dialog_exit).to(HomeH5Page.class)
                    .launch(false);
        }
    }

    /**
     * @brief 排名
     */
    private void rankRouter() {
        // date_type is fixed at ranklist_month for every rank list opened from here.
        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                .to(RankListPage.class)
                .putSerializable("rankType", RankHelper.matchTargetType(mTargetType, mTargetSubType))
                .putInt("date_type", Constant.RankList.ranklist_month)
                .launch(false);

    }


    /**
     * The premium and rate sections are filled independently; a null model or null section leaves
     * the earlier text, and each empty value or rank is skipped on its own.
     */
    public void refreshData(AchievementDataModel model) {

        if (model != null && model.monthPrem != null) {
            ATDataModel data = model.monthPrem;
            if (StringUtil.isNotEmpty(data.prem)) {
                mPremium.setText(data.prem);
            }
            if (StringUtil.isNotEmpty(data.rank)) {
                String rank;
                // Role "2" formats the rank into the province template and all other roles use the
                // group template, so a rank "5" fills the chosen template's placeholder with "5".
                if ("2".equals(UserHelper.userRoleType())) {
                    rank = String.format(Resource.tip(getContext(), R.string.tip_province_rank), data.rank);
                } else {
                    rank = String.format(Resource.tip(getContext(), R.string.tip_group_rank), data.rank);
                }
                mPremiumRank.setText(rank);
            }
        }

        if (model != null && model.monthTargetRate != null) {
            ATDataModel data = model.monthTargetRate;
            if (StringUtil.isNotEmpty(data.rate)) {
                mAchievement.setText(data.rate);
            }
            if (StringUtil.isNotEmpty(data.rank)) {
                String rank;
                if ("2".equals(UserHelper.userRoleType())) {
                    rank = String.format(Resource.tip(getContext(), R.string.tip_province_rank), data.rank);
                } else {
                    rank = String.format(Resource.tip(getContext(), R.string.tip_group_rank), data.rank);
                }
                mAchievementRank.setText(rank);
            }
        }
    }


    /**
     * Only roles "11"/"13" are changed: fixed zero values, the all-rank template formatted with
     * "0" for both rank lines, and the rank lines disabled.
     */
    public void initData_() {
        if ("11".equals(UserHelper.userRoleType()) || "13".equals(UserHelper.userRoleType())) {//无业绩角色
            mPremium.setText("0.0");
            mAchievement.setText("0%");
            String rank = String.format(Resource.tip(getContext(), R.string.tip_all_rank), "0");
            mPremiumRank.setText(rank);
            mAchievementRank.setText(rank);

            // A disabled view does not perform clicks, so the rank lines stop reacting, while the
            // value views still reach onclick and show the toast.
            mPremiumRank.setEnabled(false);
            mAchievementRank.setEnabled(false);
        }
    }
}
