/*
 * Meeting card that switches between three panels, chosen by setInitData: a build form with time
 * and topic, a notice summary and a finished tip. The form's submit validates with check(), packs
 * the inputs with getMeetingInfo and hands them to the MeetingBuild callback set through
 * addMeetingBuild. setData fills the summary panel from a server model and locks the time picker.
 * The finished tip opens the feedback page for the stored meeting id.
 */
package com.zallerio.ybwp.module.Meeting.Meeting.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.meeting.MeetingRequestInfo;
import com.zallerio.ybwp.bean.meeting.SalesManager.SMMeetingContentModel;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPage;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPresenter;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackResourceData;
import com.zallerio.ybwp.util.PickerViewUtils;
import com.zallerio.ybwp.util.TimeUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;
import com.ap.lib.base.BaseParam;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.Date;

public class MeetingBuildView extends BaseView {
    /**
     * Receives submit and notice events; when it is null, those taps do nothing.
     */
    public MeetingBuild mMeetingBuild;
    @BindView(R.id.llBuildLayout)
    LinearLayout mBuildLayout;
    @BindView(R.id.tvItemValue)
    TextView mTime;
    @BindView(R.id.viewSubject)
    ShowItemView<TrackResourceData> mSubject;
    @BindView(R.id.tvSubmit)
    TextView mSubmit;

    @BindView(R.id.llNoticeLayout)
    LinearLayout mNoticeLayout;
    @BindView(R.id.tvTime)
    TextView mTimeContent;
    @BindView(R.id.tvSubject)
    TextView mSubjectContent;
    @BindView(R.id.tvUnit)
    TextView mUnit;

    @BindView(R.id.llFinishLayout)
    LinearLayout mFinishLayout;
    @BindView(R.id.tvFinish)
    TextView mFinishTip;

    /**
     * Once true, set by setData or by TYPE_CREATE, the time row no longer opens the picker.
     * Nothing shown resets it.
     */
    private boolean isShow = false;
    private String mMeetingId;
    public MeetingBuildView(Context context) {
        super(context);
    }

    public MeetingBuildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetingBuildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMeetingId(String mMeetingId) {
        this.mMeetingId = mMeetingId;
    }

    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {
        String tip = "今日夕会已完成,可查看 <u><font color=\"#FF4D46\">夕会详情</font></u> !";
        mFinishTip.setText(Html.fromHtml(tip));

        // The topic picker's options come from the same subject list that setData later indexes
        // into.
        mSubject.setBaseData(TrackHelper.transformDefault(TrackHelper.getMettingSubject()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_meeting_build_layout;
    }

    @OnClick({R.id.ItemView,R.id.tvSubmit,R.id.tvFinish,R.id.tvNotice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ItemView:
                if (!isShow) {
                    // Seeds the picker with the currently shown time. The chosen date is written
                    // to both the form and the summary panel so the two stay in step.
                    Date mSelectDate = TimeUtils.getMettingDate(mTime.getText().toString().trim());
                    PickerViewUtils.showMettingTimeExd(getContext(), mSelectDate, (date, v) -> {
                        mTime.setText(TimeUtils.getMettingTime(date));
                        mTimeContent.setText(TimeUtils.getMettingTime(date));
                    });
                }
                break;
            case R.id.tvSubmit:
                CheckResult result = check();
                if (!result.IsValid) {
                    ToastUtils.showSingleToast(result.ErrorTip);
                } else {
                    // check() must pass first; a failure only shows its message as a toast.
                    if (mMeetingBuild != null) {
                        mMeetingBuild.submit(getMeetingInfo());

                    }
                }
                break;
            case R.id.tvFinish:

                // Opens the feedback page with the meeting id from setMeetingId or setData, a
                // director home flag and an edit flag of false.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity() )
                        .to(MeetingFeedBackPage.class)
                        .putSerializable(MeetingFeedBackPresenter.Params.MEETING_ID, mMeetingId)
                        .putString(MeetingFeedBackPresenter.Params.HOME_FLAG,MeetingFeedBackPresenter.Params.Flag_Director)
                        .putBoolean(MeetingFeedBackPresenter.Params.EDIT_FLAG,false)
                        .launch(false);
                break;

            case R.id.tvNotice:
                if (mMeetingBuild != null){
                    mMeetingBuild.notice();
                }
                break;

        }
    }

    /**
     * Parses the displayed time text back to a Date and reformats it with getMettingTime_,
     * replacing the display string with that second format before it is sent. Topic and
     * other-topic text come straight from the subject picker.
     */
    public MeetingRequestInfo getMeetingInfo() {
        MeetingRequestInfo mMeetingRequestInfo = new MeetingRequestInfo();
        mMeetingRequestInfo.startTime = mTime.getText().toString().trim();
        Date meetingTimeD = TimeUtils.getMettingDate(mMeetingRequestInfo.startTime);
        mMeetingRequestInfo.startTime = TimeUtils.getMettingTime_(meetingTimeD);
        mMeetingRequestInfo.meetingTopic = mSubject.getSelectValue();
        mMeetingRequestInfo.meetingTopicOther = mSubject.getOtherInfo();
        return mMeetingRequestInfo;
    }


    /**
     * First failure wins: a time that is blank or still equal to the literal prompt text, then no
     * topic selected, then other-topic text longer than 20 characters. Empty other text is
     * allowed.
     */
    public CheckResult check() {
        if (StringUtil.isEmpty(mTime.getText().toString().trim()) || "请选择".equals(mTime.getText().toString())) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.meeting_time_error));
        }
        if (StringUtil.isEmpty(mSubject.getSelectValue())) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.meeting_subject_error));
        }

        if (StringUtil.isNotEmpty(mSubject.getOtherInfo()) && mSubject.getOtherInfo().length() > 20) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.meeting_subject_other_over_error));
        }

        return CheckResult.createPass();
    }


    /**
     * A null model is replaced by a fresh one, so the id and fields take that model's defaults.
     */
    public void setData(SMMeetingContentModel meetingContentModel) {
        isShow = true;
        if (meetingContentModel == null) {
            meetingContentModel = new SMMeetingContentModel();
        }
        mMeetingId = meetingContentModel.meetingId;

        if (StringUtil.isNotEmpty(meetingContentModel.startTimeStr)) {
            mTimeContent.setText(meetingContentModel.startTimeStr);
        }
        String mSubjectStr = "";
        boolean flag = false;
        // "-1" or empty means no listed topic. Each comma-separated entry that is non-empty and at
        // least 0 indexes the subject list, and negative entries are skipped. A non-numeric entry
        // makes parseInt throw.
        if (StringUtil.isNotEmpty(meetingContentModel.meetingTopic) && !"-1".equals(meetingContentModel.meetingTopic)) {
            String[] meetingTopicStr = meetingContentModel.meetingTopic.split(",");
            if (meetingTopicStr.length > 0) {
                for (String str : meetingTopicStr) {
                    if (StringUtil.isNotEmpty(str)
                            && Integer.parseInt(str) >= 0) {
                        // Caps the list at two lines. With "0,2,5" the first two topics are added,
                        // separated by a newline, and the loop stops before "5".
                        if (mSubjectStr.contains("\n")) {
                            break;
                        }
                        if (StringUtil.isNotEmpty(mSubjectStr)) {
                            mSubjectStr += "\n";
                        }

                        mSubjectStr += " " + TrackHelper.getMettingSubject().get(Integer.parseInt(str)).getShowString();
                    }
                }
            }
            // Set when there are more than two entries, counted before any are skipped.
            if (meetingTopicStr.length>2){
                flag=true;
            }
        }
        // Example: "0,2,5" gives two topic lines plus "...", and the other text is dropped.
        // "3,-1,-1" with other text "abc" gives one topic, then "\nabc", then "..." from the inner
        // test. "0,2" keeps both topics and the other text with no ellipsis.
        if (mSubjectStr.contains("\n")&&flag) {
            mSubjectStr += "...";
        }else {
            if (StringUtil.isNotEmpty(meetingContentModel.meetingTopicOther)) {
                if (StringUtil.isNotEmpty(mSubjectStr)) {
                    mSubjectStr += "\n";
                }
                mSubjectStr += meetingContentModel.meetingTopicOther;

                if (mSubjectStr.contains("\n")&&flag) {
                    mSubjectStr += "...";
                }
            }
        }
        mSubjectContent.setText(mSubjectStr);
    }

    public interface MeetingBuild {
        void submit(MeetingRequestInfo mMeetingCreateReq);
        void notice();
    }

    /**
     * An unknown type leaves visibility as it was. TYPE_CREATE also locks the time picker, and
     * TYPE_UN_CREATE does not unlock it.
     */
    public void setInitData(String type) {

        if (Params.TYPE_UN_CREATE.equals(type)) {//未创建
            visible(mBuildLayout);
            gone(mNoticeLayout, mFinishLayout);
        } else if (Params.TYPE_CREATE.equals(type)) {//已创建
            isShow = true;
            visible(mNoticeLayout);
            gone(mBuildLayout, mFinishLayout);
        } else if (Params.TYPE_FINISH.equals(type)) {//已完成
            visible(mFinishLayout);
            gone(mBuildLayout, mNoticeLayout);
        }

    }

    /**
     * A null or empty value keeps the existing unit text.
     */
    public void setUnit(String com) {
        if (StringUtil.isNotEmpty(com)) {
            mUnit.setText(com);
        }
    }

    public static class Params extends BaseParam {
        //夕会状态(0未创建，1已创建,2已完成)
        public static final String TYPE_UN_CREATE = "0";
        public static final String TYPE_CREATE = "1";
        public static final String TYPE_FINISH = "2";

        public static final String COMMENT_STATE_1 = "1";
    }
    public void addMeetingBuild(MeetingBuild meetingBuild) {
        this.mMeetingBuild=meetingBuild;
    }
}
