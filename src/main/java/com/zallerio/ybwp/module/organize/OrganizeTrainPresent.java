/*
 * Presenter for the training form. submitData posts the request body through the injected api and
 * applies the shared response transformer and scheduler. It also binds the subscription to the
 * fragment's lifecycle, so the subscription ends with the fragment. A successful response goes to
 * the fragment's showData and a failure goes to showError.
 */
package com.zallerio.ybwp.module.organize;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.request.WorkplaceRequestBody;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class OrganizeTrainPresent extends BaseFragmentPresent<OrganizeTrainFragment> {

    @Inject
    public OrganizeTrainPresent() {
    }

    /**
     * 提交
     */
    public void submitData(boolean show, WorkplaceRequestBody body) {
        mApi.submitWorkplace(body)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().<RemoteResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>((show ? getV().loadingView() : null), null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        getV().showData(response);
                    }
                });
    }
}
