/*
 * Fetches meetings for the list page ten at a time and passes each result back to it. initIntent
 * reads the member id from the launching intent once, and every request then sends it. loadData
 * chooses one of two API calls by the user's role type. Both calls use the same pipeline and flag
 * page 1 as a refresh.
 */
package com.zallerio.ybwp.module.Meeting.MeetingList;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.meeting.MeetingModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class MeetingListPresenter extends BaseActivityPresent<MeetingListPage>{
    public static class Params extends BaseParam {

        //经理人，经纪人
        public static String MANAGE_MEMBER_ID = "manageMemberId_flag";


    }

    /**
     * Null when the intent has no such extra; it is then sent to the API as null.
     */
    public String manageMemberId;
    @Inject
    public MeetingListPresenter() {
    }

    public void initIntent(Intent intent) {
        this.manageMemberId = intent.getStringExtra(Params.MANAGE_MEMBER_ID);
    }


    public void loadData(boolean needForeIndicator, int currentPage) {
        // Role type "13" uses the getMeetingListForJDWP endpoint, and every other role uses
        // getMettingList; both handle the response the same way.
        if("13".equals(UserHelper.userRoleType())){
            loadDataForJDWP(needForeIndicator,currentPage);
        }else{
            loadDataForYBWP(needForeIndicator,currentPage);
        }

    }


    public void loadDataForYBWP(boolean needForeIndicator, int currentPage) {
        // The page size is fixed at 10, and bindToLifecycle ties the request to the page's
        // lifecycle.
        mApi.getMettingList(currentPage, 10, manageMemberId)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MeetingModel>(needForeIndicator ? getV().loadingView() : null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(MeetingModel meetingListModel) {
                        // currentPage == 1 tells the page whether this is a refresh:
                        // loadData(true, 1) gives pullDown true and resets the page count, while
                        // page 3 gives false.
                        getV().showData(meetingListModel,currentPage == 1);
                    }
                });
    }

    public void loadDataForJDWP(boolean needForeIndicator, int currentPage) {
        mApi.getMeetingListForJDWP(currentPage, 10, manageMemberId)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MeetingModel>(needForeIndicator ? getV().loadingView() : null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(MeetingModel meetingListModel) {
                        getV().showData(meetingListModel,currentPage == 1);
                    }
                });
    }
}
