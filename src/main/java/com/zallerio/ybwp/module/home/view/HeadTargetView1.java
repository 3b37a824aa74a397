/*
 * Shows six company indicators as underlined, tappable values. A tap marks one indicator as
 * selected: onclick stores its key string in mTargetType, and setAntiAlias highlights that view
 * and reports the key to the one registered onSelectChangeListener. Role "4" relabels the second
 * indicator and fills it from the performance value rather than the login rate, and initData,
 * onclick and refreshData keep that switch consistent. refreshData falls back to "0" for each
 * value that is empty.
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
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.home.AchievementDataCompanyModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class HeadTargetView1 extends BaseView {

    @BindView(R.id.target_premium)
    TextView mPremium;
    @BindView(R.id.target_login_rote)
    TextView mLoginRote;
    @BindView(R.id.target_visit_rote)
    TextView mVisitRote;
    @BindView(R.id.target_customer)
    TextView mCustomer;
    @BindView(R.id.target_visit_rote_)
    TextView mVisitRote_;
    @BindView(R.id.target_meeting_rote)
    TextView mMeetingRote;
    @BindView(R.id.target_login_rote_title)
    TextView mLoginRoteTitle;

    /**
     * Key of the selected indicator; onclick writes it just before setAntiAlias passes it to the
     * listener, and it stays null until the first tap.
     */
    String mTargetType;

    public HeadTargetView1(Context context) {
        super(context);
    }

    public HeadTargetView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadTargetView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // Each view gets setAntiAlias after setFlags because setFlags clears the anti-alias flag.
        mPremium.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mPremium.getPaint().setAntiAlias(true);
        mLoginRote.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mLoginRote.getPaint().setAntiAlias(true);
        // The same role check appears in onclick and refreshData, so the title, the value shown
        // and the reported key always agree.
        if ("4".equals(UserHelper.userRoleType())) {
            mLoginRoteTitle.setText(Resource.tip(getContext(), R.string.tip_target_achievements_rote));
        }
        mVisitRote.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mVisitRote.getPaint().setAntiAlias(true);
        mCustomer.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mCustomer.getPaint().setAntiAlias(true);
        mVisitRote_.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mVisitRote_.getPaint().setAntiAlias(true);
        mMeetingRote.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mMeetingRote.getPaint().setAntiAlias(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_home_head_target1_layout;
    }

    @OnClick({R.id.target_premium, R.id.target_login_rote, R.id.target_visit_rote, R.id.target_customer,
            R.id.target_visit_rote_, R.id.target_meeting_rote})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.target_premium://保费
            {
                // The key must be assigned before setAntiAlias, which reports mTargetType to the
                // listener.
                mTargetType = "valueprem";
                setAntiAlias(mPremium);
            }
            break;
            case R.id.target_login_rote://登陆率
            {
                // Example: a role "4" user tapping this cell reports "performance"; any other role
                // reports "loginRate".
                if ("4".equals(UserHelper.userRoleType())) {//角色4显示为达成率
                    mTargetType = "performance";
                } else {
                    mTargetType = "loginRate";
                }
                setAntiAlias(mLoginRote);
            }
            break;
            case R.id.target_visit_rote://人均访次
            {
                mTargetType = "aveVisits";
                setAntiAlias(mVisitRote);
            }
            break;
            case R.id.target_customer://人均新增潜客数
            {
                mTargetType = "potential";
                setAntiAlias(mCustomer);
            }
            break;
            case R.id.target_visit_rote_://人均面访次数
            {
                mTargetType = "aveAccomVisits";
                setAntiAlias(mVisitRote_);
            }
            break;
            case R.id.target_meeting_rote://会议率
            {
                mTargetType = "meetingRate";
                setAntiAlias(mMeetingRote);
            }
            break;
        }
    }

    public void refreshData(AchievementDataCompanyModel model) {
        // A fresh model stands in for null so that the field reads below work; any of its fields
        // that StringUtil.isNotEmpty rejects shows "0".
        if (model == null) {
            model = new AchievementDataCompanyModel();
        }
        // Only the text changes here; the current selection color is kept across refreshes.
        mPremium.setText(StringUtil.isNotEmpty(model.prem) ? model.prem : "0");
        if ("4".equals(UserHelper.userRoleType())) {//角色4显示为达成率
            mLoginRote.setText(StringUtil.isNotEmpty(model.performance) ? model.performance : "0");
        } else {
            mLoginRote.setText(StringUtil.isNotEmpty(model.loginRate) ? model.loginRate : "0");
        }
        mVisitRote.setText(StringUtil.isNotEmpty(model.aveVisits) ? model.aveVisits : "0");
        mCustomer.setText(StringUtil.isNotEmpty(model.potential) ? model.potential : "0");
        mVisitRote_.setText(StringUtil.isNotEmpty(model.aveAccomVisits) ? model.aveAccomVisits : "0");
        mMeetingRote.setText(StringUtil.isNotEmpty(model.meetingRate) ? model.meetingRate : "0");
    }

    /**
     * Resets all six values to the neutral color and then highlights only tv, so exactly one
     * indicator looks selected after each tap.
     */
    private void setAntiAlias(TextView tv) {
        mPremium.setTextColor(Resource.color(getContext(), R.color.common_color_333333));
        mPremium.invalidate();

        mLoginRote.setTextColor(Resource.color(getContext(), R.color.common_color_333333));
        mLoginRote.invalidate();

        mVisitRote.setTextColor(Resource.color(getContext(), R.color.common_color_333333));
        mVisitRote.invalidate();

        mCustomer.setTextColor(Resource.color(getContext(), R.color.common_color_333333));
        mCustomer.invalidate();

        mVisitRote_.setTextColor(Resource.color(getContext(), R.color.common_color_333333));
        mVisitRote_.invalidate();

        mMeetingRote.setTextColor(Resource.color(getContext(), R.color.common_color_333333));
        mMeetingRote.invalidate();

        // Underline and anti-alias are reapplied because a setFlags call leaves only the underline
        // flag set.
        tv.setTextColor(Resource.color(getContext(), R.color.main_color));
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);
        tv.invalidate();
        // The listener is notified on every tap, even when the same indicator is tapped again.
        if (mListener != null) {
            mListener.selectChange(mTargetType);
        }
    }


    /**
     * Only one listener is kept; it is null until addOnSelectChangeListener is called, and taps
     * then just restyle.
     */
    private onSelectChangeListener mListener;
    /**
     * Replaces any earlier listener.
     */
    public void addOnSelectChangeListener(onSelectChangeListener listener) {
         mListener = listener;
    }
    public interface onSelectChangeListener {
        void selectChange(String id);
    }

}
