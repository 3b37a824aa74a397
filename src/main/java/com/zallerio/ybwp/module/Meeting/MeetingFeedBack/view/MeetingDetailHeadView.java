/*
 * Header view for a meeting detail screen. It stacks a MeetingTopView summary, three
 * MeetingItemView text sections and a prompt label. A caller fills it with setData, switches
 * editing with setIsEdit, reads the trimmed section texts through the getters, and may check each
 * text with isCorrect first. The bound section fields are shared by every method here.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.meeting.MeetingInfoModel;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.util.StringUtil;

/**
 * 会议详情头部信息
 */

public class MeetingDetailHeadView extends BaseView {

    @BindView(R.id.veiw_meeting_top)
    MeetingTopView mTopView;

    @BindView(R.id.view_customer_situation)
    MeetingItemView mCustomerSituation;

    @BindView(R.id.view_situation_reply)
    MeetingItemView mSituationReply;

    @BindView(R.id.view_torrow_plan)
    MeetingItemView mTorrowPlan;

    @BindView(R.id.tv_prompt)
    TextView mPromptView;

    public MeetingDetailHeadView(Context context) {
        super(context);
    }

    public MeetingDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_meeting_detail_new_head;
    }

    /**
     * Enables or disables all three sections together. Disabling also clears their hints, as
     * MeetingItemView.setIsEdit does.
     */
    public void setIsEdit(boolean isEdit) {
        mCustomerSituation.setIsEdit(isEdit);
        mSituationReply.setIsEdit(isEdit);
        mTorrowPlan.setIsEdit(isEdit);
    }

    public void setPromptShow(boolean isShow) {
        mPromptView.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * A null model leaves every child untouched. A non-null model always fills the top summary,
     * but the sections are filled only when isEdit is false, so in edit mode their current text
     * stays. Role "1" hides the plan section and retitles the other two. Any other role, including
     * null, shows all three under their layout titles.
     */
    public void setData(String roleType, boolean isEdit, MeetingInfoModel modelInfo) {
        if (modelInfo != null) {
            mTopView.setData(modelInfo);
            if (!isEdit) {
                if ("1".equals(roleType)) {
                    mTorrowPlan.setVisibility(GONE);
                    mCustomerSituation.setData("工作总结及问题反馈", modelInfo.summaryFeedback);
                    mSituationReply.setData("收到的点评", modelInfo.commentContent);
                } else {
                    mTorrowPlan.setVisibility(VISIBLE);
                    mCustomerSituation.setData(modelInfo.mainIssues);
                    mSituationReply.setData(modelInfo.answerReply);
                    mTorrowPlan.setData(modelInfo.workTomorrow);
                }
            }
        }
    }

    public View getSituationView() {
        return mCustomerSituation;
    }

    public View getReplyView() {
        return mSituationReply;
    }

    public View getTorrowPlanView() {
        return mTorrowPlan;
    }

    public String getMainSituation() {
        return mCustomerSituation.getContent();
    }

    public String getReply() {
        return mSituationReply.getContent();
    }

    public String getTorrowPlan() {
        return mTorrowPlan.getContent();
    }

    /**
     * Returns true only for text of at least 50 chars. Otherwise it shows one toast naming the
     * field and returns false. For example, a 30-char text gives the under-50 toast, and null or
     * empty text gives the not-filled toast.
     */
    public boolean isCorrect(String content, String name) {
        boolean result = false;
        if (StringUtil.isEmpty(content)) {
            ToastUtils.showSingleToast(name + "字段未填写");
        } else if (StringUtil.isNotEmpty(content) && content.length() < 50) {
            ToastUtils.showSingleToast(name + "字数小于50个字");
        } else {
            result = true;
        }
        return result;
    }
}
