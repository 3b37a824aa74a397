/*
 * Submits the feedback text and optional phone number from FeedbackPage to the server through the
 * inherited API. The request uses the shared API and scheduler transformers and is bound to the
 * page lifecycle. The success callback calls the page's showData, which shows a toast and closes
 * the page.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class FeedBackPresent extends BaseActivityPresent<FeedbackPage> {
    @Inject
    public FeedBackPresent() {

    }


    public void sendFeedbackData(String feedbackStr, String phoneStr, boolean needForeIndicator) {
        mApi
                .addFeedback(feedbackStr, phoneStr)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showData();
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        getV().showData();
                    }
                });

    }
}
