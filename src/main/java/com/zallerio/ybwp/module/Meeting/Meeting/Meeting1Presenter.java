/*
 * Makes the meeting screen's five network calls through the inherited mApi. Each call passes
 * through the API transformer, then the scheduler, then a binding to the fragment's lifecycle. It
 * then subscribes with an ApiSubscriber that uses the fragment's loading view. A failure goes to
 * showError, and a reply goes to the matching fragment callback. attachV must come before any
 * call, because getV() is used while the chain is built.
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

import android.widget.ImageView;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.meeting.MeetingRequestInfo;
import com.zallerio.ybwp.bean.request.CommentRequestBody;
import com.zallerio.ybwp.bean.request.NotifyRequestBody;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class Meeting1Presenter extends BaseFragmentPresent<Meeting1Fragment> {


    @Inject
    public Meeting1Presenter() {
    }

    /**
     * Null until the fragment gets a state "1" meeting. The fragment writes and reads this field
     * directly, so a request sent before then carries null.
     */
    public String meetingId;


    /**
     * The reply is passed on without a cast, and obtainSMMeetingInfoSuccess checks its type.
     */
    public void obtainSMMeetingInfo() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so replies that
        // arrive after it goes away are not delivered to it.
        mApi.getSMMeetingInfo()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse remoteResponse) {
                        getV().obtainSMMeetingInfoSuccess(remoteResponse);
                    }
                });
    }

    /**
     * The reply reaches createSMMeetingSuccess, which handles it like the first fetch.
     */
    public void createSMMeeting(MeetingRequestInfo requestInfo) {
        mApi.createSMMeeting(requestInfo)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse remoteResponse) {
                        getV().createSMMeetingSuccess(remoteResponse);
                    }
                });
    }

    /**
     * The reply body is not used: success only shows a toast.
     */
    public void notifyBatch(NotifyRequestBody notifyRequestBody) {
        mApi.notifyBatch(notifyRequestBody)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse remoteResponse) {
                        getV().notifyBatchSuccess();
                    }
                });
    }

    /**
     * The icon is carried to the success callback so the tapped row's icon is updated. On failure
     * it stays unchanged.
     */
    public void submitComment(CommentRequestBody commentRequestBody, ImageView imageView) {
        mApi.setComment(commentRequestBody)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse remoteResponse) {
                        getV().submitCommentSuccess(imageView);
                    }
                });
    }

    /**
     * The reply reaches preSubmitSMeetingSuccess, which opens the feedback page when the reply has
     * content.
     */
    public void preSubmitSMeetingData(MeetingRequestInfo requestInfo) {
        mApi.preSubmitSMeeting(requestInfo)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse remoteResponse) {
                        getV().preSubmitSMeetingSuccess(remoteResponse);
                    }
                });
    }
}
