/*
 * Shows the home page's indicator figures with their ranks, under a tab that picks the period. The
 * tab index is kept in mTargetType. Each click on a value or rank label stores that indicator in
 * mTargetSubType and then calls dataRouter or rankRouter, which read both fields to build the
 * navigation, so the sub-type must be set before the router runs. refreshData fills the figures
 * and rank labels from a TriathlonDataModel. The user's role type changes the title colour, which
 * rows are hidden, the rank wording, and whether tapping a value opens a web page at all.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.home.ATDataModel;
import com.zallerio.ybwp.bean.home.TriathlonDataModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.home.HomeH5Page;
import com.zallerio.ybwp.module.rank.RankHelper.RankHelper;
import com.zallerio.ybwp.module.rank.RankListPage;
import com.zallerio.ybwp.widget.TabSelectView;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.Arrays;

/**
 * 首页指标及排名视图
 */
public class HeadTriathlonView extends BaseView {
    /**
     * Tab titles come from an array resource; their order fixes the index that the tab listener
     * stores in mTargetType.
     */
    @BindArray(R.array.home_triathlon)
    String[] tabSelectList;

    @BindView(R.id.TabSelectView)
    TabSelectView mTabSelectView;
    @BindView(R.id.triathlon_title)
    TextView mTitle;
    /**
     * Each indicator has a value label and a rank label; the rank labels are the ones underlined
     * in initData and they lead to the rank list, while value labels lead to the data page.
     */
    @BindView(R.id.premium_rank)
    TextView mPremiumRank;
    @BindView(R.id.premium)
    TextView mPremium;
    @BindView(R.id.achievement)
    TextView  mAchievement;
    @BindView(R.id.achievement_rank)
    TextView  mAchievementRank;
    @BindView(R.id.num)
    TextView mNum;
    @BindView(R.id.num_rank)
    TextView mNumRank;
    @BindView(R.id.track)
    TextView mTrack;
    @BindView(R.id.track_rank)
    TextView mTrackRank;
    /**
     * The visitP, loginRate and meeting groups each have a tip label and a layout row, so initData
     * can hide the whole group for role type "1".
     */
    @BindView(R.id.visitPTip)
    TextView mVisitPTip;
    @BindView(R.id.visitP)
    TextView mVisitP;
    @BindView(R.id.visitP_rank)
    TextView mVisitPRank;
    @BindView(R.id.visitPLayout)
    LinearLayout mVisitPLayout;
    @BindView(R.id.loginRateTip)
    TextView mLoginRateTip;
    @BindView(R.id.loginRate)
    TextView mLoginRate;
    @BindView(R.id.loginRate_rank)
    TextView mLoginRateRank;
    @BindView(R.id.loginRateLayout)
    LinearLayout mLoginRateLayout;
    @BindView(R.id.meetingTip)
    TextView mMeetingTip;
    @BindView(R.id.meeting)
    TextView mMeeting;
    @BindView(R.id.meeting_rank)
    TextView mMeetingRank;
    @BindView(R.id.meetingLayout)
    LinearLayout mMeetingLayout;
    @BindView(R.id.visit)
    TextView mVisit;
    @BindView(R.id.visit_rank)
    TextView mVisitRank;
    @BindView(R.id.sneak)
    TextView mSneak;
    @BindView(R.id.sneak_rank)
    TextView mSneakRank;

    /**
     * Called after mTargetType is updated, so the host sees the new period in the same tap.
     */
    private OnTabListener mOnTabListener;

    /**
     * 0日   1周   2月
     */
    int mTargetType;
    /**
     * -1原始保费    0参访次数 1产能   2件数  3潜在客户 4跟进客户 5签到率 6陪访 7会议
     */
    int mTargetSubType;
    public HeadTriathlonView(Context context) {
        super(context);
    }

    public HeadTriathlonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadTriathlonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // Paint.setFlags replaces every paint flag with the underline flag alone, which clears
        // anti-aliasing; the setAntiAlias(true) after it puts that back. Each rank label gets the
        // same pair of calls.
        mPremiumRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mPremiumRank.getPaint().setAntiAlias(true);
        mNumRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mNumRank.getPaint().setAntiAlias(true);
        mAchievementRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mAchievementRank.getPaint().setAntiAlias(true);
        mLoginRateRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mLoginRateRank.getPaint().setAntiAlias(true);
        mVisitPRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mVisitPRank.getPaint().setAntiAlias(true);
        mMeetingRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mMeetingRank.getPaint().setAntiAlias(true);
        mVisitRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mVisitRank.getPaint().setAntiAlias(true);
        mSneakRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mSneakRank.getPaint().setAntiAlias(true);
        mTrackRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTrackRank.getPaint().setAntiAlias(true);

        mTabSelectView.setTitleList(Arrays.asList(tabSelectList));
        // The index is stored before the listener runs, so later clicks in this view use the new
        // period even if the host ignores the tab event.
        mTabSelectView.setOnTabSelectListener(index -> {
            mTargetType = index;
            if(mOnTabListener!=null){
                mOnTabListener.onClick(index);
            }
        });

        // Role type "2" gets the main colour for the title; it is also the only role for which
        // dataRouter opens a page.
        if("2".equals(UserHelper.userRoleType())){
            mTitle.setTextColor(getResources().getColor(R.color.main_color));
        }
        //该角色隐藏签到率、陪访、会议项
        if("1".equals(UserHelper.userRoleType())){
            // These are the tip labels and rows of the sign-in rate, accompanied visit and meeting
            // indicators.
            gone(mLoginRateTip,mLoginRateLayout,
                    mVisitPTip,mVisitPLayout,
                    mMeetingTip,mMeetingLayout);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_home_head_triathlon_layout;
    }


    @OnClick({R.id.premium, R.id.premium_rank,
            R.id.achievement,R.id.achievement_rank,
            R.id.num,R.id.num_rank,
            R.id.loginRate,R.id.loginRate_rank,
            R.id.visitP,R.id.visitP_rank,
            R.id.meeting,R.id.meeting_rank,
            R.id.visit,R.id.visit_rank,
            R.id.sneak,R.id.sneak_rank,
            R.id.track,R.id.track_rank})
    public void onclick(View view){
        // Each value id and its rank id share one sub-type; the value id goes to dataRouter and
        // the rank id to rankRouter. A new indicator needs a pair of cases here, a matching branch
        // in dataRouter's type chain and a mapping in RankHelper.
        switch (view.getId()){
            case R.id.premium:
                mTargetSubType = Constant.RankList.triathlon_type_sub_premium;
                dataRouter();
                break;
            case R.id.premium_rank:
                mTargetSubType = Constant.RankList.triathlon_type_sub_premium;
                rankRouter();
                break;
            case R.id.achievement:
                mTargetSubType = Constant.RankList.triathlon_type_sub_act;
                dataRouter();
                break;
            case R.id.achievement_rank:
                mTargetSubType = Constant.RankList.triathlon_type_sub_act;
                rankRouter();
                break;
            case R.id.num:
                mTargetSubType = Constant.RankList.triathlon_type_sub_count;
                dataRouter();
                break;
            case R.id.num_rank:
                mTargetSubType = Constant.RankList.triathlon_type_sub_count;
                rankRouter();
                break;
            case R.id.loginRate:
                mTargetSubType = Constant.RankList.triathlon_type_sub_loginRate;
                dataRouter();
                break;
            case R.id.loginRate_rank:
                mTargetSubType = Constant.RankList.triathlon_type_sub_loginRate;
                rankRouter();
                break;
            case R.id.visitP:
                mTargetSubType = Constant.RankList.triathlon_type_sub_visitP;
                dataRouter();
                break;
            case R.id.visitP_rank:
                mTargetSubType = Constant.RankList.triathlon_type_sub_visitP;
                rankRouter();
                break;
            case R.id.meeting:
                mTargetSubType = Constant.RankList.triathlon_type_sub_meeting;
                dataRouter();
                break;
            case R.id.meeting_rank:
                mTargetSubType = Constant.RankList.triathlon_type_sub_meeting;
                rankRouter();
                break;
            case R.id.visit:
                mTargetSubType = Constant.RankList.triathlon_type_sub_visit;
                dataRouter();
                break;
            case R.id.visit_rank:
                mTargetSubType = Constant.RankList.triathlon_type_sub_visit;
                rankRouter();
                break;
            case R.id.sneak:
                mTargetSubType = Constant.RankList.triathlon_type_sub_sneak;
                dataRouter();
                break;
            case R.id.sneak_rank:
                mTargetSubType = Constant.RankList.triathlon_type_sub_sneak;
                rankRouter();
                break;
            case R.id.track:
                mTargetSubType = Constant.RankList.triathlon_type_sub_track;
                dataRouter();
                break;
            case R.id.track_rank:
                mTargetSubType = Constant.RankList.triathlon_type_sub_track;
                rankRouter();
                break;
        }
    }

    /**
     * 跳转数据列表
     */
    private void dataRouter(){
        // For roles other than "2" this method does nothing, so tapping a value label has no
        // effect for them.
        if("2".equals(UserHelper.userRoleType())){
            // Any mTargetType other than ranklist_week or ranklist_month, including the initial 0, gives "day".
            String dateType = "day";
            if(mTargetType==Constant.RankList.ranklist_week){
                dateType = "week";
            }else if(mTargetType==Constant.RankList.ranklist_month){
                dateType = "month";
            }

            // triathlon_type_sub_count has no branch of its own and keeps "count". Any value not listed below
            // also keeps "count".
            String type = "count";
            // The sub-type becomes the URL's type keyword. For example, triathlon_type_sub_visit
            // with the week tab gives Api.triathlon(userId, "week", "visits").
            if(mTargetSubType==Constant.RankList.triathlon_type_sub_premium){
                type = "prem";
            }else if(mTargetSubType==Constant.RankList.triathlon_type_sub_visit){
                type = "visits";
            }else if(mTargetSubType==Constant.RankList.triathlon_type_sub_act){
                type = "nodeActRate";
            }else if(mTargetSubType==Constant.RankList.triathlon_type_sub_sneak){
                type = "potential";
            }else if(mTargetSubType==Constant.RankList.triathlon_type_sub_track){
                type = "tracking";
            }else if(mTargetSubType==Constant.RankList.triathlon_type_sub_loginRate){
                type = "loginRate";
            }else if(mTargetSubType==Constant.RankList.triathlon_type_sub_visitP){
                type = "pVisits";
            }else if(mTargetSubType==Constant.RankList.triathlon_type_sub_meeting){
                type = "eMeetings";
            }

            if(mTargetSubType==Constant.RankList.triathlon_type_sub_loginRate){
                //签到率的url是根据a/b编码
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putInt("from-key", Constant.FROM_SOURCE.module_home)
                        .putString("url", Api.triathlon(UserHelper.userAbCode(), dateType, type))
                        .anim(R.anim.dialog_enter,R.anim.dialog_exit)
                        .to(HomeH5Page.class)
                        .launch(false);
            }else {
                // Every other indicator passes the user id as the first argument of Api.triathlon;
                // dateType and type are built the same way in both branches.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putInt("from-key", Constant.FROM_SOURCE.module_home)
                        .putString("url", Api.triathlon(UserHelper.userId(), dateType, type))
                        .anim(R.anim.dialog_enter,R.anim.dialog_exit)
                        .to(HomeH5Page.class)
                        .launch(false);
            }
        }
    }

    /**
     * 跳转排名列表
     */
    private void rankRouter(){
        // Passes mTargetType unchanged as "date_type" and lets RankHelper map the sub-type to the
        // serializable rank type. Unlike dataRouter, this runs for every role.
        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                .to(RankListPage.class)
                .putInt("date_type",mTargetType)
                .putSerializable("rankType", RankHelper.matchTriathlonType(mTargetSubType))
                .launch(false);
    }

    public void refreshData(TriathlonDataModel model){
        // Each block updates only when its part of the model is present and the text is non-empty,
        // so a missing or empty field leaves the previous text on screen. A null model changes
        // nothing.
        if (model!=null && model.prem!=null){
            ATDataModel bean = model.prem;
            if(StringUtil.isNotEmpty(bean.prem)){
                mPremium.setText(bean.prem);
            }
            if(StringUtil.isNotEmpty(bean.rank)){
                String _rank = bean.rank;
                // Premium and visit ranks drop everything from the first dot, so "12.0" becomes
                // "12". A rank made only of dots splits into an empty array, and the length check
                // then keeps the raw string.
                String[] one = bean.rank.split("\\.");
                if(one.length>0) _rank = one[0];
                String tipRank;
                if("2".equals(UserHelper.userRoleType())){
                    // Role "2" uses the province rank text and every other role the group text;
                    // the rank fills the placeholder of the resource text through String.format.
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_province_rank),_rank);
                }else {
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_group_rank),_rank);
                }
                mPremiumRank.setText(tipRank);
            }
        }
        if (model!=null && model.visitCount!=null){
            ATDataModel bean = model.visitCount;
            if(StringUtil.isNotEmpty(bean.count)){
                mVisit.setText(bean.count);
            }
            if(StringUtil.isNotEmpty(bean.rank)){
                // The same dot trimming as for premium: "7.0" shows as "7".
                String _rank = bean.rank;
                String[] one = bean.rank.split("\\.");
                if(one.length>0) _rank = one[0];
                String tipRank;
                if("2".equals(UserHelper.userRoleType())){
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_province_rank),_rank);
                }else {
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_group_rank),_rank);
                }
                mVisitRank.setText(tipRank);
            }
        }
        if (model!=null && model.nodeActRate!=null){
            ATDataModel bean = model.nodeActRate;
            // Achievement reads the rate field instead of count. Its rank is shown as received,
            // without dot trimming, as are the ranks of every block below it.
            if(StringUtil.isNotEmpty(bean.rate)){
                mAchievement.setText(bean.rate);
            }
            if(StringUtil.isNotEmpty(bean.rank)){
                String tipRank;
                if("2".equals(UserHelper.userRoleType())){
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_province_rank),bean.rank);
                }else {
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_group_rank),bean.rank);
                }
                mAchievementRank.setText(tipRank);
            }
        }
        if (model!=null && model.orderCount!=null){
            ATDataModel bean = model.orderCount;
            if(StringUtil.isNotEmpty(bean.count)){
                // Order count value and rank, both shown exactly as received.
                mNum.setText(bean.count);
            }
            if(StringUtil.isNotEmpty(bean.rank)){
                String tipRank;
                if("2".equals(UserHelper.userRoleType())){
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_province_rank),bean.rank);
                }else {
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_group_rank),bean.rank);
                }
                mNumRank.setText(tipRank);
            }
        }
        if (model!=null && model.potentialCustomerCount!=null){
            ATDataModel bean = model.potentialCustomerCount;
            if(StringUtil.isNotEmpty(bean.count)){
                mSneak.setText(bean.count);
            }
            if(StringUtil.isNotEmpty(bean.rank)){
                String tipRank;
                if("2".equals(UserHelper.userRoleType())){
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_province_rank),bean.rank);
                }else {
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_group_rank),bean.rank);
                }
                mSneakRank.setText(tipRank);
            }
        }
        if (model!=null && model.trackingCount!=null){
            ATDataModel bean = model.trackingCount;
            if(StringUtil.isNotEmpty(bean.count)){
                mTrack.setText(bean.count);
            }
            if(StringUtil.isNotEmpty(bean.rank)){
                String tipRank;
                if("2".equals(UserHelper.userRoleType())){
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_province_rank),bean.rank);
                }else {
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_group_rank),bean.rank);
                }
                mTrackRank.setText(tipRank);
            }
        }
        if (model!=null && model.login_rate!=null){
            ATDataModel bean = model.login_rate;
            // The sign-in rate value is read from the count field, not rate.
            if(StringUtil.isNotEmpty(bean.count)){
                mLoginRate.setText(bean.count);
            }
            if(StringUtil.isNotEmpty(bean.rank)){
                String tipRank;
                if("2".equals(UserHelper.userRoleType())){
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_province_rank),bean.rank);
                }else {
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_group_rank),bean.rank);
                }
                mLoginRateRank.setText(tipRank);
            }
        }
        if (model!=null && model.accompany_visit_count!=null){
            ATDataModel bean = model.accompany_visit_count;
            if(StringUtil.isNotEmpty(bean.count)){
                mVisitP.setText(bean.count);
            }
            if(StringUtil.isNotEmpty(bean.rank)){
                String tipRank;
                if("2".equals(UserHelper.userRoleType())){
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_province_rank),bean.rank);
                }else {
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_group_rank),bean.rank);
                }
                mVisitPRank.setText(tipRank);
            }
        }
        // Like the sign-in rate and accompanied visit blocks, this fills its labels whatever the
        // role, including the rows hidden for role type "1".
        if (model!=null && model.meet_count!=null){
            ATDataModel bean = model.meet_count;
            if(StringUtil.isNotEmpty(bean.count)){
                mMeeting.setText(bean.count);
            }
            if(StringUtil.isNotEmpty(bean.rank)){
                String tipRank;
                if("2".equals(UserHelper.userRoleType())){
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_province_rank),bean.rank);
                }else {
                    tipRank = String.format(Resource.tip(getContext(),R.string.tip_group_rank),bean.rank);
                }
                mMeetingRank.setText(tipRank);
            }
        }
    }

    /**
     * Keeps a single tab listener; a later call replaces the earlier one.
     */
    public void addOnTabListener(OnTabListener listener){
        mOnTabListener = listener;
    }

    public interface OnTabListener{
        void onClick(int position);
    }

}
