/*
 * Loads achievement data for AchieveFragment. loadAchieveData requests the list through mApi,
 * which comes from the base presenter. It applies the shared API and scheduler transformers and
 * ties the request to the fragment's lifecycle. Results go to showData and failures to showError.
 * attachV must have linked the fragment beforehand, because every step calls getV.
 */
package com.zallerio.ybwp.module.achieve;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.achieve.AchieveModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class AchievePresent extends BaseFragmentPresent<AchieveFragment>{
    @Inject
    public AchievePresent(){

    }

    public void loadAchieveData(boolean needForeIndicator){
        mApi.getAchieveList()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<AchieveModel>(needForeIndicator ? getV().loadingView() : null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(AchieveModel achieveModel) {
                        getV().showData(achieveModel);
                    }
                });

    }
}
