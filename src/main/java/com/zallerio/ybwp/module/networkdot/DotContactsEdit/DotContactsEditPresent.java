/*
 * Sends a contact bean to the server and reports the result to the page. addContacts builds the
 * request from mApi, applies the API and scheduler transformers, binds it to the page's lifecycle
 * and subscribes. A server error goes to showError and a response goes to showData.
 */
package com.zallerio.ybwp.module.networkdot.DotContactsEdit;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.addContacts.AddContactsBean;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class DotContactsEditPresent extends BaseActivityPresent<DotContactsEditPage> {


    @Inject
    public DotContactsEditPresent() {

    }


    public void addContacts(AddContactsBean bean, boolean needForeIndicator) {
        mApi.addBankContacts(bean)
                .compose(ApiHelper.<RemoteResponse>getApiTransformer())
                .compose(ApiHelper.<RemoteResponse>getScheduler())
                .compose(getV().<RemoteResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse remoteResponse) {
                        getV().showData(remoteResponse);
                    }
                });
    }

}
