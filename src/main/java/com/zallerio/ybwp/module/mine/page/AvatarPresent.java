/*
 * Uploads a new avatar image for the attached AvatarPage and routes the server reply back to it.
 * updateAvatar sends the file through the inherited mApi, applies the shared API and scheduler
 * transformers from ApiHelper, and ties the request to the page's lifecycle. The returned
 * AvatarModel goes to the page's showData, and a server error goes to showError.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.avatar.AvatarModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import java.io.File;

import javax.inject.Inject;

public class AvatarPresent extends BaseActivityPresent<AvatarPage> {

    @Inject
    public AvatarPresent() {

    }


    public void updateAvatar(boolean needForeIndicator,File file) {

        // getV() is read while the chain is being built, so attachV must already have been called
        // with the page.
        mApi
                .actionUpdateAvatar(file)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<AvatarModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(AvatarModel receivedModel) {
                        getV().showData(receivedModel);
                    }
                });

    }
}
