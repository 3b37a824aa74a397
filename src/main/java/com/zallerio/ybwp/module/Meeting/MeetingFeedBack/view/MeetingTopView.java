/*
 * Summary strip at the top of a meeting detail. It shows the meeting time, the subject and three
 * attendance counts from a MeetingInfoModel. setData is the only path by which values reach the
 * bound views.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.meeting.MeetingInfoModel;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;
import com.ap.lib.util.StringUtil;

/**
 * 参会详情头部显示布局
 */

public class MeetingTopView extends BaseView {

    @BindView(R.id.tv_meeting_time)
    TextView mMeetingTime;

    @BindView(R.id.viewSubject)
    ShowItemView mMeetingTheme;

    @BindView(R.id.tv_meeting_on_line)
    TextView mMeetingOnLine;

    @BindView(R.id.tv_meeting_under_line)
    TextView mMeetingUnderLine;

    @BindView(R.id.tv_meeting_disable)
    TextView mMeetingDisable;

    public MeetingTopView(Context context) {
        super(context);
    }

    public MeetingTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetingTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_meeting_detail_top;
    }

    /**
     * The model must be non-null, since its fields are read unguarded. The time uses the first
     * non-empty value of startTime, startTimeStr and meetingTime; if all three are empty, the
     * label keeps its old text. The subject choices from TrackHelper are passed with the topic and
     * its free-text alternative. mMeetingOnLine shows signOfflineCount and mMeetingUnderLine shows
     * signOnlineCount, each appended as is, so 12 gives "12人现场参会".
     */
    public void setData(MeetingInfoModel model) {
        //会议时间
        if (StringUtil.isNotEmpty(model.startTime)) {
            mMeetingTime.setText(model.startTime);
        } else if (StringUtil.isNotEmpty(model.startTimeStr)) {
            mMeetingTime.setText(model.startTimeStr);
        } else if (StringUtil.isNotEmpty(model.meetingTime)) {
            mMeetingTime.setText(model.meetingTime);
        }

        //会议主题
        mMeetingTheme.setBaseData(TrackHelper.transformDefault(TrackHelper.getMettingSubject()), model.meetingTopic, model.meetingTopicOther);

        //现场参会人数
        mMeetingOnLine.setText(model.signOfflineCount + "人现场参会");
        //线上参会人数
        mMeetingUnderLine.setText(model.signOnlineCount + "人线上参会");
        //未参会人数
        mMeetingDisable.setText(model.unSignCount + "人未参会");
    }
}
