/*
 * Loads one achievement's details by id for the page and sends the outcome back to it. The request
 * passes through the shared API transformer and scheduler and is tied to the page's lifecycle, and
 * then either showData or showError is called on the page.
 */
package com.zallerio.ybwp.module.achieve.info;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.achieve.AchieveInfoModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class AchieveInfoPresent extends BaseActivityPresent<AchieveInfoPage> {

    @Inject
    public AchieveInfoPresent() {
    }

    /**
     * mApi is inherited from the base presenter and must be injected before this is called.
     */
    public void loadAchieveInfoData(boolean needForeIndicator, String id) {
        mApi.getAchieveInfo(id)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<AchieveInfoModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(AchieveInfoModel achieveModel) {
                        getV().showData(achieveModel);
                    }
                });
    }
}
