/*
 * Shows and collects the top part of a meeting record: the morning or afternoon choice, the
 * meeting time, and the subject with its optional free-text other entry. initData fills the
 * choices, and the caller then calls setInitData for a new record or setData to show an existing
 * one, which also locks the time picker. Before submitting, check validates the fields in a fixed
 * order, and getMettingInfo copies them into a MeetingRequestInfo.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.meeting.MeetingInfoModel;
import com.zallerio.ybwp.bean.meeting.MeetingRequestInfo;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackResourceData;
import com.zallerio.ybwp.util.PickerViewUtils;
import com.zallerio.ybwp.util.TimeUtils;
import com.zallerio.ybwp.widget.RadioGroupView.RadioGroupView;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * desc  : 顶部信息view
 */

public class MeetingDetailHeadView extends BaseView {
    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {
        List<TrackResourceData> mList = new ArrayList<>();
        mList.add(TrackResourceData.MEETING_MORNING);
        mList.add(TrackResourceData.MEETING_AFTERNOON);
        mMettingType.setData(mList);
        // Subject options come from TrackHelper's meeting subject list after transformDefault.
        // setData later replaces them with the same list plus the stored selection.
        mSubject.setBaseData(TrackHelper.transformDefault(TrackHelper.getMettingSubject()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_meeting_detail_head_layout;
    }

    public MeetingDetailHeadView(Context context) {
        super(context);
    }

    public MeetingDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetingDetailHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @OnClick(R.id.ItemView)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ItemView:
                //选择会议时间
                if (isShow)
                    return;
                // The current text is parsed back into a Date so the picker opens on the shown
                // time. The chosen date is formatted with TimeUtils.getMettingTime and written
                // back to the same TextView, which getMettingInfo and check then read.
                Date mDate  = TimeUtils.getMettingDate(mTime.getText().toString().trim());
                PickerViewUtils.showMettingTimeExd(getContext(),
                        mDate,
                        (date, v) -> {
                    mTime.setText(TimeUtils.getMettingTime(date));
                });
                break;
        }
    }

    @BindView(R.id.viewMeetingType)
    RadioGroupView<TrackResourceData> mMettingType;
    @BindView(R.id.tvItemValue)
    TextView mTime;
    @BindView(R.id.viewSubject)
    ShowItemView<TrackResourceData> mSubject;

    public MeetingRequestInfo getMettingInfo() {
        MeetingRequestInfo mInfo = new MeetingRequestInfo();
        // Reads the selected option's value rather than its label. The time is trimmed the same
        // way check trims it.
        mInfo.meetingType = mMettingType.getSelectValue(RadioGroupView.ValueType.value);
        mInfo.meetingTime = mTime.getText().toString().trim();
        mInfo.meetingTopic = mSubject.getSelectValue();
        mInfo.meetingTopicOther = mSubject.getOtherInfo();
        return mInfo;
    }

    public CheckResult check() {
        // Checks stop at the first failure: time, then subject, then the other text when it is
        // shown, then its length. Each failure carries the matching string resource as its
        // message.
        if (StringUtil.isEmpty(mTime.getText().toString().trim()))
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.meeting_time_error));
        else if (StringUtil.isEmpty(mSubject.getSelectValue()))
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.meeting_subject_error));
        else if (mSubject.getOtherInfoShow() && StringUtil.isEmpty(mSubject.getOtherInfo()))
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.meeting_subject_other_error));
        else {
            String mRoleId = UserHelper.userRoleType();
            // Role type "13" allows at most 15 characters of other text, and any other role allows
            // 20. For example, an 18-character entry passes for other roles but fails here.
            if ("13".equals(mRoleId)) {
                //校验字数
                if (mSubject.getOtherInfoShow() && Integer.valueOf(
                        mSubject.getOtherInfo().length())> 15)
                    return CheckResult.createFailure(Resource.tip(getContext(), R.string.meeting_subject_other_over_error_));
            }else {
                if (mSubject.getOtherInfoShow() && Integer.valueOf(
                        mSubject.getOtherInfo().length())> 20)
                    return CheckResult.createFailure(Resource.tip(getContext(), R.string.meeting_subject_other_over_error));
            }
            return CheckResult.createPass();
        }

    }

    /**
     * Set only by setData and never cleared here, so once a record is shown the view stays in
     * display mode.
     */
    private boolean isShow = false;

    public void setData(MeetingInfoModel model) {
        isShow = true;
        // "0" shows the morning label and any other non-empty value shows the afternoon label. An
        // empty type or time leaves the current selection or text in place.
        if (StringUtil.isNotEmpty(model.meetingType))
            mMettingType.setValue("0".equals(model.meetingType) ? Resource.tip(getContext(), R.string.meeting_morning) : Resource.tip(getContext(), R.string.meeting_afternoon));
        if (StringUtil.isNotEmpty(model.meetingTime))
            mTime.setText(model.meetingTime);
        // Unlike type and time, the subject is rebuilt every time, with whatever topic and other
        // text the model holds.
        mSubject.setBaseData(
                TrackHelper.transformDefault(TrackHelper.getMettingSubject()), model.meetingTopic, model.meetingTopicOther);
        mSubject.setItemType(0);
    }

    public void setInitData() {
        mTime.setText(Resource.tip(getContext(), R.string.tip_null));
        mSubject.hideValueItem();
    }
}
