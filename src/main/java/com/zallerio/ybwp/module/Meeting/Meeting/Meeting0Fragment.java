/*
 * Shows today's meeting card. From it the user can sign in, read the notice, or open the meeting
 * list, the notice history and the feedback pages. After injection attaches the presenter,
 * initData asks Meeting0Presenter for the meeting info. The presenter calls back
 * obtainCMMeetingInfoSuccess, which stores the content model and switches the view between the
 * sign-in, not-created and finished layouts. In the sign-in state the submit button opens within
 * 30 minutes of the start time, measured against the server's now time; when the meeting is
 * further away, a Timer opens it later. Signing goes through ParticipantsDialog to the presenter,
 * which reports back through submitSignDataSuccess.
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.meeting.CustomerManager.CMMeetingContentModel;
import com.zallerio.ybwp.bean.meeting.CustomerManager.CMMeetingModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.Meeting.HistoryNotice.HistoryNoticePage;
import com.zallerio.ybwp.module.Meeting.Meeting.dailog.ParticipantsDialog;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPage;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPresenter;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPage;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPresenter;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackResourceData;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.TimeUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class Meeting0Fragment extends BaseFragment {


    @BindView(R.id.tvNoticeTitle)
    TextView mNoticeTitle;//通知标题
    @BindView(R.id.tvNoticeContent)
    TextView mNoticeContent;//通知内容
    @BindView(R.id.tvSubmit)
    TextView mSubmit;//签到
    @BindView(R.id.tvUnStart)
    TextView mUnStart;//未创建
    @BindView(R.id.tvFinish)
    TextView mFinish;//已完成
    @BindView(R.id.tvSummary)
    TextView mSummary;//总结内容
    @BindView(R.id.tvTime)
    TextView mTime;//时间
    @BindView(R.id.tvSubject)
    TextView mSubject;//主题
    @BindView(R.id.llSignLayout)
    LinearLayout mSignLayout;//签到布局
    @BindView(R.id.llSummaryLayout)
    LinearLayout mSummaryLayout;//总结布局

    /**
     * Set by Meeting0Fragment_MembersInjector when injectorComponent runs; it is null before that.
     */
    @Inject
    Meeting0Presenter mPresenter;

    /**
     * Holds the one pending task that re-enables the submit button; schedule replaces it and
     * onDestroyView cancels it.
     */
    private Timer mTimer;



    public static Meeting0Fragment newInstance() {
        return new Meeting0Fragment();
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps a pending enable task from touching mSubmit after this view is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void injectorComponent() {
        // Injection must come first, because attachV is called on mPresenter, which only inject
        // sets.
        getFragmentComponent().inject(this);
        mPresenter.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String feedBackString = "今日夕会已完成,可查看 <u><font color=\"#FF4D46\">夕会详情</font></u> !";
        // The finished label is built once as HTML with underlined, coloured link text; it becomes
        // visible only if the loaded state is finished.
        mFinish.setText(Html.fromHtml(feedBackString));
        // Starts the load; the result comes back through obtainCMMeetingInfoSuccess.
        mPresenter.obtainCMMeetingInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meeting_0_layout;
    }

    @OnClick({R.id.tvHistoryList,R.id.tvNoticeTitle,R.id.tvNoticeContent,
            R.id.tvNoticeMore,R.id.tvSubmit,R.id.tvFinish})
    public void onClick(View view) {
        switch (view.getId()){
            //会议列表
            case R.id.tvHistoryList:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putString(MeetingListPresenter.Params.MANAGE_MEMBER_ID,UserHelper.userManagerMemberId())
                        .to(MeetingListPage.class).launch(false);
                break;
            //通知弹窗
            case R.id.tvNoticeTitle:
            case R.id.tvNoticeContent:
                // Both notice views open the same dialog. Its fields come from
                // mCMMeetingContentModel, which is assigned only once InitializationData has run.
                PageDialogUtils.showNoBtnDialog(getContext(),mCMMeetingContentModel.notifyTitle,mCMMeetingContentModel.notifyContent,mCMMeetingContentModel.notifyTime);
                break;
            //通知历史页
            case R.id.tvNoticeMore:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putString("meeting_id",mCMMeetingContentModel.meetingId)
                        .to(HistoryNoticePage.class).launch(false);
                break;
            //签到
            case R.id.tvSubmit:
                // The dialog's callback passes typeText as the type and statusText as the code to
                // signCMMeeting.
                ParticipantsDialog.getInstance().openParticipantsDialog(getActivity(), new ParticipantsDialog.MeetingParticipants() {
                    @Override
                    public void submit(String statusText, String typeText) {
                        mPresenter.signCMMeeting(mCMMeetingContentModel.meetingId, typeText, statusText);
                    }
                });
                break;
            //反馈
            case R.id.tvFinish:
                // Opens feedback for this meeting with EDIT_FLAG false and the customer home flag.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(MeetingFeedBackPage.class)
                        .putSerializable(MeetingFeedBackPresenter.Params.MEETING_ID, mCMMeetingContentModel.meetingId)
                        .putString(MeetingFeedBackPresenter.Params.HOME_FLAG,MeetingFeedBackPresenter.Params.Flag_Customer)
                        .putBoolean(MeetingFeedBackPresenter.Params.EDIT_FLAG, false)
                        .launch(false);
                break;
            default:
                break;
        }
    }

    /**
     * Last content model received; the click handlers read the meeting id and notice fields from
     * it.
     */
    CMMeetingContentModel mCMMeetingContentModel;
    //数据初始化
    private void InitializationData(CMMeetingContentModel mCMMeetingContentModel){
        this.mCMMeetingContentModel = mCMMeetingContentModel;
        // Only the three known state codes change visibility; any other state leaves the layouts
        // as they were.
        if(Meeting0Presenter.Params.TYPE_SIGN.equals(mCMMeetingContentModel.state)){//签到阶段
            mSignLayout.setVisibility(View.VISIBLE);
            mUnStart.setVisibility(View.GONE);
            mFinish.setVisibility(View.GONE);
            //时间
            if (StringUtil.isNotEmpty(mCMMeetingContentModel.startTimeStr)){
                mTime.setText(mCMMeetingContentModel.startTimeStr);
            }
            //主题
            String meetingDes = "";
            boolean moreFlag = false;
            // A topic string of "-1" is skipped entirely; otherwise each comma-separated entry is
            // parsed and used as an index into TrackHelper.getMettingSubject().
            if (StringUtil.isNotEmpty(mCMMeetingContentModel.meetingTopic) && !"-1".equals(mCMMeetingContentModel.meetingTopic)) {
                String[] meetingTopicStr = mCMMeetingContentModel.meetingTopic.split(",");
                if (meetingTopicStr.length > 0){
                    for (String str : meetingTopicStr){
                        // Empty and negative entries add no line, but they still count in the
                        // split length used for moreFlag.
                        if(StringUtil.isNotEmpty(str) && Integer.parseInt(str) >= 0){
                            // At most two topics are listed, because the loop stops once a newline
                            // is present. For "3,5,7" the text becomes " A\n B" (A and B being
                            // entries 3 and 5), and the third entry hits the break.
                            if (meetingDes.contains("\n")){
                                break;
                            }
                            if (StringUtil.isNotEmpty(meetingDes)){
                                meetingDes += "\n";
                            }
                            meetingDes += " " + ((TrackResourceData) TrackHelper.getMettingSubject().get(Integer.parseInt(str))).getShowString();
                        }
                    }
                }
                // moreFlag counts raw split entries, so "3,-1,-2" sets it even though only one
                // topic is shown.
                if (meetingTopicStr.length > 2){
                    moreFlag = true;
                }
            }
            // With two lines already and moreFlag set, "..." is appended and meetingTopicOther is
            // dropped. Otherwise meetingTopicOther becomes its own line. It then gets "..." only
            // if moreFlag is set and a newline now exists, as with "3,-1,-2" plus other text.
            if (meetingDes.contains("\n") && moreFlag){
                meetingDes += "...";
            }else if(StringUtil.isNotEmpty(mCMMeetingContentModel.meetingTopicOther)){
                if (StringUtil.isNotEmpty(meetingDes)){
                    meetingDes += "\n";
                }
                meetingDes += mCMMeetingContentModel.meetingTopicOther;
                if (meetingDes.contains("\n") && moreFlag){
                    meetingDes += "...";
                }
            }
            mSubject.setText(meetingDes);
            //通知
            if(StringUtil.isNotEmpty(mCMMeetingContentModel.notifyTitle)){
                mNoticeTitle.setText(mCMMeetingContentModel.notifyTitle);
            }
            //通知内容
            if(StringUtil.isNotEmpty(mCMMeetingContentModel.notifyContent)){
                mNoticeContent.setText(mCMMeetingContentModel.notifyContent);
            }
            // The summary block is hidden when there is no comment text.
            if (StringUtil.isNotEmpty(mCMMeetingContentModel.commentContent)){
                mSummary.setText(mCMMeetingContentModel.commentContent);
                mSummaryLayout.setVisibility(View.VISIBLE);
            }else {
                mSummaryLayout.setVisibility(View.GONE);
            }
            //是否签到
            if(Meeting0Presenter.Params.SING_1.equals(mCMMeetingContentModel.signState)){//1、已签到改变状态
                // Already signed: after a 10 ms delay the button shows the success text, is
                // disabled and turns grey.
                BaseApp.runOnDispatcherDelay(new Runnable() {
                    @Override
                    public void run() {
                        mSubmit.setText(Resource.tip(getContext(),R.string.meeting_sign_success_));
                        mSubmit.setEnabled(false);
                        mSubmit.setBackgroundResource(R.drawable.common_btn_garycolor_5);
                    }
                },10);
            }else {//2、定时状态改变
                //时间计算、当前时间和开会时间比较
                if (StringUtil.isNotEmpty(mCMMeetingContentModel.startTime) && StringUtil.isNotEmpty(mCMMeetingContentModel.nowTime)) {
                    Date startTimeD = TimeUtils.getMettingDate_(mCMMeetingContentModel.startTime);
                    Date nowTimeD = TimeUtils.getMettingDate_(mCMMeetingContentModel.nowTime);
                    if (null != startTimeD && null != nowTimeD) {
                        Long startTime = startTimeD.getTime();
                        Long nowTime = nowTimeD.getTime();
                        schedule(nowTime, startTime);
                    }
                }
            }
        }else if(Meeting0Presenter.Params.TYPE_UN_CREATE.equals(mCMMeetingContentModel.state)){//未创建
            mSignLayout.setVisibility(View.GONE);
            mUnStart.setVisibility(View.VISIBLE);
            mFinish.setVisibility(View.GONE);
        }else if(Meeting0Presenter.Params.TYPE_FINISH.equals(mCMMeetingContentModel.state)){//已完成
            mSignLayout.setVisibility(View.GONE);
            mUnStart.setVisibility(View.GONE);
            mFinish.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 会议信息拉取成功
     * */
    public void obtainCMMeetingInfoSuccess(RemoteResponse response){
        // A response that is null, is not a CMMeetingModel, or has no content leaves the screen
        // unchanged.
        if (null != response && response instanceof CMMeetingModel){
            CMMeetingModel model = (CMMeetingModel) response;
            if (model.content != null){//数据
                InitializationData(model.content);
            }
        }
    }

    /**
     * 签到成功返回
     * */
    public void submitSignDataSuccess(){
        //提示
        ToastUtils.showSingleToast(Resource.tip(getContext(),R.string.meeting_sign_success));
        // Same button change as the already-signed path in InitializationData.
        BaseApp.runOnDispatcherDelay(new Runnable() {
            @Override
            public void run() {
                mSubmit.setText(Resource.tip(getContext(),R.string.meeting_sign_success_));
                mSubmit.setEnabled(false);
                mSubmit.setBackgroundResource(R.drawable.common_btn_garycolor_5);
            }
        },10);
    }

    /**
     * 计算时间间隔，当前时间和开会时间比较
     * */
    private void schedule(long currentTime, final long startTime) {
        // offsetTime is the milliseconds left until the start, and 1000*60*30 is 30 minutes.
        // Example: start 10:00 and now 9:00 give 3,600,000 ms. That is over 1,800,000, so the
        // button is greyed and the timer fires after 1,800,000 ms, at 9:30.
        long offsetTime = startTime - currentTime;
        if (offsetTime > 1000 * 60 * 30){
            mSubmit.setEnabled(false);
            mSubmit.setBackgroundResource(R.drawable.common_btn_garycolor_5);
            // Cancelling the old Timer leaves only one pending task when the data is loaded again.
            if (mTimer != null) {
                mTimer.cancel();
            }
            Timer timer = new Timer();
            mTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // A TimerTask runs on the Timer's own thread, so the view change is passed to
                    // BaseApp.runOnDispatcherDelay instead of being made here.
                    BaseApp.runOnDispatcherDelay(new Runnable() {
                        @Override
                        public void run() {
                            mSubmit.setEnabled(true);
                            mSubmit.setBackgroundResource(R.drawable.common_btn_maincolor_5);
                        }
                    },10);
                }
            }, offsetTime - 1000 * 60 * 30);
        }else if(offsetTime < 0){
            // A start time that has already passed keeps sign-in disabled.
            mSubmit.setEnabled(false);
            mSubmit.setBackgroundResource(R.drawable.common_btn_garycolor_5);
        }else {
            // From 30 minutes before the start up to the start itself, sign-in opens at once.
            mSubmit.setEnabled(true);
            mSubmit.setBackgroundResource(R.drawable.common_btn_maincolor_5);
        }
    }
}
