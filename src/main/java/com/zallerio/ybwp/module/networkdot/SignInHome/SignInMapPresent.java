/*
 * Posts a sign-in to the server and hands the result back to the page. signInMap builds the
 * request from the member, the network point and the address. It then applies the API transformer,
 * the scheduler and the page's lifecycle binding. It sends failures to showError and the nested
 * content to showData.
 */
package com.zallerio.ybwp.module.networkdot.SignInHome;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.visitRecordList.VisitDetailsNestModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class SignInMapPresent extends BaseActivityPresent<SignInMapPage> {

    @Inject
    public SignInMapPresent() {

    }

    public void getSignInData(String memberId, String networkId, boolean needForeIndicator) {
    }

    public void signInMap(String memberId, String networkId, String visitAddress, boolean needForeIndicator) {
        // The compose order is transformer, then scheduler, then lifecycle binding, so the
        // subscription ends with the page's lifecycle.
        mApi.signInDot(memberId, networkId, visitAddress).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<VisitDetailsNestModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(VisitDetailsNestModel signInNestModel) {
                        // Only the content field reaches the page, which opens the success dialog
                        // when it is a VisitRecordModel.
                        getV().showData(signInNestModel.content);
                    }
                });
    }
}
