/*
 * Loads a day's memoranda for MenorandumPage. getMenorandumList calls the api with the network id
 * and the day, then runs the result through the shared api transformer and scheduler and ties it
 * to the page's lifecycle. On success the model goes to setList; on failure the error goes to
 * showError.
 */
package com.zallerio.ybwp.module.Memorandum;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.memorandum.MemorandumNestModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class MenorandumPresent extends BaseActivityPresent<MenorandumPage> {

    @Inject
    public MenorandumPresent() {
    }

    public void getMenorandumList(String netId,String dayTime,boolean isNeedLoadingIndicator)
    {
        mApi.getMenorandumList(netId,dayTime).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MemorandumNestModel>(isNeedLoadingIndicator ? getV().loadingView():null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(MemorandumNestModel memorandumNestModel) {
                        getV().setList(memorandumNestModel);
                    }
                });
    }
}
