/*
 * Shows a meeting's details and, in edit mode, collects three feedback texts and submits them for
 * that meeting. initData reads the launch intent through the presenter, builds the title bar,
 * header view and notice list, then asks the presenter for data depending on homeFlag and
 * editFlag. The presenter answers through showData (meeting detail), showHistoryListData (notice
 * list) and submitDataSuccess, and the page reads the presenter's public fields directly as shared
 * state. The presenter must be injected and given the intent before anything reads editFlag,
 * meetingId or meetingInfoModel.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.meeting.historylist.HistoryModel;
import com.zallerio.ybwp.bean.meeting.historylist.HistoryNestModel;
import com.zallerio.ybwp.bean.meeting.meetingfeedback.MeetingFeedBackModel;
import com.zallerio.ybwp.bean.meeting.meetingfeedback.MeetingInfoNestModel;
import com.zallerio.ybwp.common.event.MeetingSalesRefreshEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.view.MeetingDetailHeadView;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.TimeUtils;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

import javax.inject.Inject;

/**
 * @description: 会议反馈
 */

public class MeetingFeedBackPage extends BaseActivity {


    /**
     * Filled by MeetingFeedBackPage_ViewBinding from the activity's layout.
     */
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;

    /**
     * Set in injectorComponent and attached to this page there.
     */
    @Inject
    MeetingFeedBackPresenter mPresenter;
    /**
     * Created in initData and added as the list header, so it holds the detail fields and the
     * three feedback inputs above the notices.
     */
    MeetingDetailHeadView mHeadView;





    @Override
    protected void injectorComponent() {
        // Injection has to come before attachV, because mPresenter is null until this call sets
        // it.
        getActivityComponent().inject(this);
        mPresenter.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_meeting_feedback;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before initTitleBar and the header setup below, since both read editFlag and
        // meetingInfoModel from the intent.
        mPresenter.initIntent(getIntent());
        initTitleBar();
        mHeadView = new MeetingDetailHeadView(this);

        // A null or empty title, content or time clears that row's text view.
        mBaseCommonAdapter = new BaseCommonAdapter<HistoryModel>(R.layout.adapter_meeting_prompt_item, mData) {
            @Override
            protected void convert(BaseViewHolder helper, HistoryModel item) {
                helper.setText(R.id.tv_title,StringUtil.isNotEmpty(item.title) ? item.title : "");
                helper.setText(R.id.tv_content,StringUtil.isNotEmpty(item.content) ? item.content : "");
                helper.setText(R.id.tv_time,StringUtil.isNotEmpty(item.notifyTimeStr) ? item.notifyTimeStr : "");
            }
        };
        attachRecyclerView(mXRecyclerContentLayout,mBaseCommonAdapter);
        mXRecyclerContentLayout.getRecyclerView().addHeaderView(mHeadView);
        // Both refresh paths are switched off, so the list only changes when showHistoryListData
        // loads it.
        mXRecyclerContentLayout.getSwipeRefreshLayout().setEnabled(false);
        mXRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
        mHeadView.setIsEdit(mPresenter.editFlag);
        // First fill uses the model passed in the intent; a later showData call redraws the header
        // read-only with the server's copy.
        mHeadView.setData(UserHelper.userRoleType(), mPresenter.editFlag, mPresenter.meetingInfoModel);

        // The constant is the receiver, so a missing homeFlag goes to the else branch. From the
        // customer home, the detail is loaded with role "1" together with the notice list.
        // Otherwise the detail is loaded with "2" only when not editing; in edit mode no request
        // is made and the header keeps the intent's model.
        if(MeetingFeedBackPresenter.Params.Flag_Customer.equals(mPresenter.homeFlag)){
            mPresenter.loadDetail("1");//详情
            mPresenter.loadHistoryNoticeData();
        }else{
            if(!mPresenter.editFlag){
                mPresenter.loadDetail("2");
            }

        }




    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(this);
    }

    private void initTitleBar() {

        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageLeftBackDrawable(this, -1);
        mTitleBarView.setPageRightBtnColor(Resource.color(this, R.color.main_color));
        // The confirm button appears only in edit mode, and onTitleRightTipPressed checks editFlag
        // again before submitting.
        if (mPresenter.editFlag) {
            mTitleBarView.setPageTitle(Resource.tip(this, R.string.meeting_feedback));
            mTitleBarView.setPageRightBtn(this, -1, Resource.tip(this, R.string.tip_confirm));
        } else {
            mTitleBarView.setPageTitle(Resource.tip(this, R.string.meeting_detail));
        }

    }


    @Override
    public void onTitleRightTipPressed() {
        if (mPresenter.editFlag) {
            submit();
        }
    }

    @Override
    public void onTitleLeftTipPressed() {
        // In edit mode, the keyboard is hidden from all three inputs before the exit dialog is
        // shown. Only the dialog's confirm button runs the base back behaviour; otherwise the page
        // simply finishes.
        if (mPresenter.editFlag) {
            KeyboardUtils.hideSoftInput(this, mHeadView.getSituationView());
            KeyboardUtils.hideSoftInput(this, mHeadView.getReplyView());
            KeyboardUtils.hideSoftInput(this, mHeadView.getTorrowPlanView());
            PageDialogUtils.showDoubleBtnDialog(this, Resource.tip(this, R.string.notifyTitle),
                    Resource.tip(this, R.string.meeting_feedbak_exit_tip),
                    view -> super.onTitleLeftTipPressed());
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the hardware back key through the same check, so unsent feedback also asks for
        // confirmation.
        onTitleLeftTipPressed();
    }

    private void submit(){
        // The three fields are checked in order, and submit stops at the first one isCorrect
        // rejects. Each call passes the label of its field.
        if(!mHeadView.isCorrect(mHeadView.getMainSituation(),"客户经理反馈的主要问题")) return;
        if(!mHeadView.isCorrect(mHeadView.getReply(),"问题回复和解答")) return;
        if(!mHeadView.isCorrect(mHeadView.getTorrowPlan(),"明日工作安排")) return;

        MeetingFeedBackModel meetingFeedBackModel = new MeetingFeedBackModel();
        // Prefers the meeting id in the intent's model when it is non-empty, otherwise falls back
        // to the separate meetingId extra.
        if(mPresenter.meetingInfoModel!=null&&StringUtil.isNotEmpty(mPresenter.meetingInfoModel.meetingId))
            meetingFeedBackModel.meetingId = mPresenter.meetingInfoModel.meetingId;
        else
            meetingFeedBackModel.meetingId =mPresenter.meetingId;

        meetingFeedBackModel.mainIssues = mHeadView.getMainSituation();
        meetingFeedBackModel.answerReply = mHeadView.getReply();
        meetingFeedBackModel.workTomorrow = mHeadView.getTorrowPlan();
        // Without an intent model, startTime and both topic fields stay unset on the request.
        if(mPresenter.meetingInfoModel!=null){
            // The meeting time is parsed into a Date and formatted again by another TimeUtils
            // pattern before it is sent as startTime.
            Date date = TimeUtils.getMettingDate__(mPresenter.meetingInfoModel.meetingTime);//时间转换成date
            String startTime = TimeUtils.getMettingTime_(date);
            meetingFeedBackModel.startTime =startTime;
            meetingFeedBackModel.meetingTopic = mPresenter.meetingInfoModel.meetingTopic;
            meetingFeedBackModel.meetingTopicOther = mPresenter.meetingInfoModel.meetingTopicOther;
        }

        mPresenter.submitData(meetingFeedBackModel);
    }

    @Override
    public void showData(RemoteResponse remoteResponse) {//详情
        // Responses of any other type are ignored, and so is a null content.
        if(remoteResponse!=null&&remoteResponse instanceof MeetingInfoNestModel){
            MeetingInfoNestModel meetingInfoNestModel = (MeetingInfoNestModel)remoteResponse;
            if(meetingInfoNestModel.content!=null){
                mHeadView.setData(UserHelper.userRoleType(), false, meetingInfoNestModel.content);

                //客户点进于是否参加会议  1 代表参与会议 0代表未参与
                if("1".equals(UserHelper.userRoleType())){
                    if("1".equals(meetingInfoNestModel.content.signState)){
                        mTitleBarView.setPageRightBtn(this, -1, Resource.tip(this, R.string.meeting_hava_join));
                    }else{
                        mTitleBarView.setPageRightBtn(this, -1, Resource.tip(this, R.string.meeting_no_join));

                    }
                }


            }
        }
    }

    public void showHistoryListData(RemoteResponse remoteResponse) {//会议说明
        if(remoteResponse!=null&&remoteResponse instanceof HistoryNestModel){
            HistoryNestModel mHistoryNestModel = (HistoryNestModel)remoteResponse;
            if(mHistoryNestModel.content!=null&&mHistoryNestModel.content!=null){

                // The prompt section is shown only when at least one notice came back.
                if(mHistoryNestModel.content.size()>0)
                    mHeadView.setPromptShow(true);
                else
                    mHeadView.setPromptShow(false);

                // Hands the notices to the adapter through CompactUtils, which is the only place
                // the list is filled.
                CompactUtils.loadData(mBaseCommonAdapter,mHistoryNestModel.content,true,null);
        }


        }
    }

    public void submitDataSuccess(RemoteResponse remoteResponse) {
        // Posts the refresh event on the shared bus before closing, so subscribers can reload
        // their meeting data.
        BusProvider.getBus().post(new MeetingSalesRefreshEvent());
        finish();
    }

}
