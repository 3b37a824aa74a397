/*
 * Handles the network work for MeetingDetailFragment. initIntent copies the home flag, edit flag
 * and meeting id from the fragment arguments, and loadData then fetches either the participant
 * list (edit mode) or the meeting detail (view mode). Fetching the list, fetching the detail and
 * saving each come in two variants chosen by the current user's role type: "13" selects the JDWP
 * endpoints and any other value the YBWP ones. Every request goes through the API transformer and
 * scheduler, is bound to the fragment's lifecycle, and reports failures to showError and results
 * to a fragment callback.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail;

import android.os.Bundle;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.meeting.MeetingDetailBaseModel;
import com.zallerio.ybwp.bean.meeting.MeetingPersonListBaseModel;
import com.zallerio.ybwp.bean.meeting.MeetingRequestBaseModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class MeetingDetailPresenter extends BaseFragmentPresent<MeetingDetailFragment> {


    public boolean homeFlag; // 标识是首页创建，还是被创建
    public boolean editFlag; // 标识要跳转的页面功能 创建/浏览 默认浏览
    /**
     * Passed to the detail requests; it is null when the arguments hold no id.
     */
    public String meetingId;

    @Inject
    public MeetingDetailPresenter() {

    }

    /**
     * Bundle keys shared by the page and the fragment for the three fields above.
     */
    public static class Params extends BaseParam {
        public static String HOME_FLAG = "homeFlag";
        public static String EDIT_FLAG = "editFlag";
        public static String MEETING_ID = "meetingId";
    }


    /**
     * Must run before loadData, and the bundle must not be null; missing keys fall back to false
     * and null.
     */
    public void initIntent(Bundle bundle) {
        homeFlag = bundle.getBoolean(Params.HOME_FLAG, false);
        editFlag = bundle.getBoolean(Params.EDIT_FLAG, false);
        meetingId = bundle.getString(Params.MEETING_ID);
    }

    //网络请求 loadData
    public void loadData() {
        // Example: editFlag true fetches the participant list; false fetches the detail for
        // meetingId.
        if (editFlag) {
            initPersonList();
        } else {
            loadDetail();
        }
    }


    public void initPersonList() {
        // The role type is read on every call, so if it changes between calls, the endpoint
        // changes too.
        if ("13".equals(UserHelper.userRoleType())) {
            initPersonListForJDWP();
        } else {
            initPersonListForYBWP();
        }
    }

    /**
     * Called from the fragment only after checkData passes.
     */
    public void submitData(MeetingRequestBaseModel model) {
        if ("13".equals(UserHelper.userRoleType())) {
            submitDataForJDWP(model);
        } else {
            submitDataForYBWP(model);
        }
    }

    private void loadDetail() {
        if ("13".equals(UserHelper.userRoleType())) {
            loadDetailForJDWP();
        } else {
            loadDetailForYBWP();
        }
    }



    public void initPersonListForYBWP() {
        // The result goes to showPrePersonList; no loading view is given to this subscriber.
        mApi.getMettingPersonList().compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MeetingPersonListBaseModel>(){

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(MeetingPersonListBaseModel mettingPersonListModel) {
                        getV().showPrePersonList(mettingPersonListModel);
                    }
                });
    }

    public void submitDataForYBWP(MeetingRequestBaseModel model) {
        mApi.saveMettingInfo(model).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null){

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse remoteResponse) {
                        // Success leads to the fragment's reset-or-finish handling.
                        getV().submitDataSuccess(remoteResponse);
                    }
                });
    }

    private void loadDetailForYBWP() {
        // Fetches by meetingId; the result goes to showData.
        mApi.getMettingDetail(meetingId).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MeetingDetailBaseModel>(){

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(MeetingDetailBaseModel meetingDetailBaseModel) {
                        getV().showData(meetingDetailBaseModel);
                    }
                });
    }


    /** JDWP **/

    public void initPersonListForJDWP() {
        // Same flow as initPersonListForYBWP, against the JDWP participant-list endpoint.
        mApi.getMeetingPersonListForJDWP().compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MeetingPersonListBaseModel>(){

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(MeetingPersonListBaseModel mettingPersonListModel) {
                        getV().showPrePersonList(mettingPersonListModel);
                    }
                });
    }

    public void submitDataForJDWP(MeetingRequestBaseModel model) {
        // Same flow as submitDataForYBWP, against the JDWP save endpoint.
        mApi.saveMeetingInfoForJDWP(model).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null){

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

    private void loadDetailForJDWP() {
        // Same flow as loadDetailForYBWP, against the JDWP detail endpoint.
        mApi.getMettingDetailForJDWP(meetingId).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MeetingDetailBaseModel>(){

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(MeetingDetailBaseModel meetingDetailBaseModel) {
                        getV().showData(meetingDetailBaseModel);
                    }
                });
    }
}
