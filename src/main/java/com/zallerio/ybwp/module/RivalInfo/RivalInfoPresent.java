/*
 * Fetches pages of rival records from the Api and passes each one to RivalInfoPage. The page must
 * be attached through attachV before loadData, since the request chain and both callbacks reach it
 * through getV().
 */
package com.zallerio.ybwp.module.RivalInfo;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.rival.RivalListBaseModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class RivalInfoPresent extends BaseActivityPresent<RivalInfoPage> {

    @Inject
    public RivalInfoPresent() {
    }


    public void newIntent(Intent intent) {
        // Both extras are stored as read, and each is null when the intent lacks it.
        mNetWorkId = intent.getStringExtra(Params.NETWORK_ID);
        mMemberId = intent.getStringExtra(Params.MEMBER_ID);
    }


    public void loadData(int currentPage, boolean loadingIndicator) {
        // The request is bound to the page's lifecycle through bindToLifecycle. A loading view is
        // shown only when loadingIndicator is true; errors go to showError.
        mApi.getRivalList(currentPage, Constant.DEFAULT_PAGE_SIZE).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RivalListBaseModel>(loadingIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RivalListBaseModel model) {
                        // Page 1 is reported to showData as a pull-down load, and page 2 or later
                        // is not.
                        getV().showData(model, currentPage == 1);
                    }
                });
    }

    String mNetWorkId;
    String mMemberId;

    public static class Params extends BaseParam {
        public static final String NETWORK_ID = "NETWORK_ID";
        public static final String MEMBER_ID = "member_id";
    }

}
