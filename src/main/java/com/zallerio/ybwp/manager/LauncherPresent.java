/*
 * Presenter for the Launcher screen that asks the server to sync data. The call runs through
 * ApiHelper's transformer and scheduler and is tied to the Launcher's lifecycle; a failure goes to
 * showError and a success is ignored.
 */
package com.zallerio.ybwp.manager;

import com.zallerio.ybwp.Launcher;
import com.zallerio.ybwp.base.BaseActivityPresent;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class LauncherPresent extends BaseActivityPresent<Launcher> {
    @Inject
    public LauncherPresent(){}

    public void actionSyncData(){
        mApi.actionSyncData()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse remoteResponse) {

                    }
                });
    }

}
