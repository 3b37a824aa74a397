/*
 * Fetches a network point's home data and hands it to the attached ManagerDotHomePage through
 * showData.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDotHome;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.dotInfo.DotHomeBaseModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class ManagerDotHomePresenter extends BaseActivityPresent<ManagerDotHomePage> {

    @Inject
    public ManagerDotHomePresenter() {
    }

    public void loadHomeData(String networkId) {
        // The call goes through ApiHelper's transformer and schedulers and is then bound to the
        // page's lifecycle, so no result is delivered after that lifecycle ends. The subscriber
        // drives the page's loading view.
        mApi.getNetworkHome(networkId)
            .compose(ApiHelper.<DotHomeBaseModel>getApiTransformer())
            .compose(ApiHelper.<DotHomeBaseModel>getScheduler())
            .compose(getV().bindToLifecycle())
            .subscribe(new ApiSubscriber<DotHomeBaseModel>(getV().loadingView(), null) {
                @Override
                protected void onFail(NetServerError error) { }

                @Override
                public void onNext(DotHomeBaseModel response) {
                    getV().showData(response);
                }
            });
    }
}
