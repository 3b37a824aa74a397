/*
 * Holds the launch state for the feedback page and runs its three network requests: detail, notice
 * history and feedback submission. initIntent fills the public fields that the page reads
 * directly, and it has to run before any load, since the requests use meetingId. Each request
 * passes through the API transformer, the scheduler and the page's lifecycle binding. It then
 * calls one page callback on success or showError on failure.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.meeting.MeetingInfoModel;
import com.zallerio.ybwp.bean.meeting.historylist.HistoryNestModel;
import com.zallerio.ybwp.bean.meeting.meetingfeedback.MeetingFeedBackModel;
import com.zallerio.ybwp.bean.meeting.meetingfeedback.MeetingInfoNestModel;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

/**
 * @description: 会议反馈
 */

public class MeetingFeedBackPresenter  extends BaseActivityPresent<MeetingFeedBackPage> {

    /**
     * Compared with Params.Flag_Customer to decide which requests the page makes.
     */
    public String homeFlag;
    /**
     * False when the intent has no such extra, which gives the read-only detail mode.
     */
    public boolean editFlag;
    public String meetingId;
    /**
     * Null when the intent carries no serialized model, and the page checks for that before using
     * it.
     */
    public MeetingInfoModel meetingInfoModel;


    @Inject
    public MeetingFeedBackPresenter() {
    }



    /**
     * Intent extra keys that callers must use when starting the page, plus the two homeFlag
     * values.
     */
    public static class Params extends BaseParam {
        public static String HOME_FLAG = "homeFlag";
        public static String EDIT_FLAG = "editFlag";
        public static String Meeting_Modle = "meeting_model";
        public static String MEETING_ID = "meetingId";

        public static String Flag_Customer ="customer_home";
        public static String Flag_Director ="director_home";
    }


    public void initIntent(Intent intent){
        homeFlag = intent.getStringExtra(Params.HOME_FLAG);
        editFlag = intent.getBooleanExtra(Params.EDIT_FLAG,false);
        meetingId = intent.getStringExtra(Params.MEETING_ID);
        meetingInfoModel = (MeetingInfoModel)intent.getSerializableExtra(Params.Meeting_Modle);
    }

    /****************************************************************************************************
     * 提交数据--------------------------------------------------------------------------------------
     ****************************************************************************************************/
    public void submitData(MeetingFeedBackModel meetingFeedBackModel) {
        // Passes the page's loading view to the subscriber, as the history load does and
        // loadDetail does not. On success the page posts its refresh event and closes.
        mApi.submitMeetingFeedBack(meetingFeedBackModel)
                .compose(ApiHelper.<RemoteResponse>getApiTransformer())
                .compose(ApiHelper.<RemoteResponse>getScheduler())
                .compose(getV().<RemoteResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse remoteResponse) {
                        getV().submitDataSuccess(remoteResponse);
                    }
                });
    }

    /****************************************************************************************************
     * 获取会议详情-----------------------------------------------------------------------------------
     ****************************************************************************************************/
    public void loadDetail(String roleType) {
        // roleType is "1" when opened from the customer home and "2" otherwise. The result goes to
        // showData, which redraws the header read-only.
        mApi.getNewMettingDetail(meetingId,roleType)
                .compose(ApiHelper.<MeetingInfoNestModel>getApiTransformer())
                .compose(ApiHelper.<MeetingInfoNestModel>getScheduler())
                .compose(getV().<MeetingInfoNestModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<MeetingInfoNestModel>() {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(MeetingInfoNestModel meetingDetailBaseModel) {

                        getV().showData(meetingDetailBaseModel);
                    }
                });
    }

    public void loadHistoryNoticeData() {//历史通知列表
        // Loads the notices for meetingId. The page shows or hides its prompt section depending on
        // whether the list is empty.
        mApi.getMeetingHistoryList(meetingId)
                .compose(ApiHelper.<HistoryNestModel>getApiTransformer())
                .compose(ApiHelper.<HistoryNestModel>getScheduler())
                .compose(getV().<HistoryNestModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<HistoryNestModel>(getV().loadingView(), null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }
                    @Override
                    public void onNext(HistoryNestModel remoteResponse) {
                        getV().showHistoryListData(remoteResponse);
                    }
                });
    }


}
