/*
 * Holds the meeting id for HistoryNoticePage and fetches that meeting's notification history.
 * initIntent must run first so mMeetingId is set. loadData then requests the list, always showing
 * the loading view, and passes the response to showData or the error to showError on the attached
 * page.
 */
package com.zallerio.ybwp.module.Meeting.HistoryNotice;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.meeting.historylist.HistoryNestModel;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class HistoryNoticePresenter extends BaseActivityPresent<HistoryNoticePage> {
    /**
     * Package access lets HistoryNoticePage read it directly when starting the load; it stays null
     * until initIntent runs.
     */
    String mMeetingId;

    public void initIntent(Intent intent){
        this.mMeetingId = intent.getStringExtra(Params.MEETING_ID);
    }

    @Inject
    public HistoryNoticePresenter(){

    }

    public void loadData(String meetingId){
        mApi.getMeetingHistoryList(meetingId).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HistoryNestModel>(getV().loadingView(),null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HistoryNestModel remoteResponse) {
                        getV().showData(remoteResponse);
                    }
                });
    }

    public static class Params extends BaseParam {
        /**
         * Intent extra key under which a caller must put the meeting id that initIntent reads.
         */
        public static final String MEETING_ID = "meeting_id";
    }
}
