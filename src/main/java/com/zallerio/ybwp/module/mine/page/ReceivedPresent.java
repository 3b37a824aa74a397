/*
 * Loads one page of received entries from the API and delivers the result, or the error, to the
 * attached ReceivedPage. The page must be attached before getReceivedList is called, because
 * getV() is used while the request is being built.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.received.ReceivedModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class ReceivedPresent extends BaseActivityPresent<ReceivedPage> {

    @Inject
    public ReceivedPresent() {
    }

    public void getReceivedList(boolean showLoading, int currentPage) {
        mApi.getReceivedList(currentPage, Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ReceivedModel>(
                        showLoading ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ReceivedModel receivedModel) {
                        // Page number 1 marks a refresh, so the call getReceivedList(true, 1) from
                        // initData gives isRefresh true.
                        getV().showData(receivedModel, currentPage == 1);
                    }
                });
    }
}
