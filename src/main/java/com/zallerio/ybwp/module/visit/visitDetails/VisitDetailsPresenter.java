/*
 * Loads one visit record for VisitDetailsPage. getDetails calls the API with the record id and
 * accompany flag, passes the result through the shared API transformer and scheduler, and ties the
 * subscription to the page's lifecycle. It then hands only the nested content to showData. The
 * page's loading view goes to the subscriber, and failures reach onFail.
 */
package com.zallerio.ybwp.module.visit.visitDetails;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.visitRecordList.VisitDetailsNestModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class VisitDetailsPresenter extends BaseActivityPresent<VisitDetailsPage>  {

    @Inject
    public VisitDetailsPresenter() {
    }

    public void getDetails(String visitingRecordId,boolean isAccompany) {

        // getV() must already be attached, which the page does in injectorComponent; otherwise
        // there is no view to bind or call back.
        mApi.getVisitDetails(visitingRecordId,isAccompany).compose(ApiHelper.<VisitDetailsNestModel>getApiTransformer())
                .compose(ApiHelper.getScheduler()).compose(getV().<VisitDetailsNestModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<VisitDetailsNestModel>(getV().loadingView(), null) {

                    @Override
                    protected void onFail(NetServerError error) {
                    }

                    @Override
                    public void onNext(VisitDetailsNestModel response) {

                        // Only content is forwarded; the page uses it only if it is a
                        // VisitRecordModel.
                        getV().showData(response.content);
                    }
                });

    }



}
