/*
 * Loads one market item's detail and submits an approval result for the page it is attached to.
 * Both calls pass the API observable through the shared transformer and scheduler and bind it to
 * the page's lifecycle. They show the page's loading view while running. Errors go to showError. A
 * successful submit posts MarketInfoRefreshEvent and then closes the page.
 */
package com.zallerio.ybwp.module.MarketInfo.MarketDetail;

import android.content.Context;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.rival.RivalDetailNestModel;
import com.zallerio.ybwp.bean.rival.RivalSubmitModel;
import com.zallerio.ybwp.common.event.MarketInfoRefreshEvent;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.ui.resource.Resource;

import javax.inject.Inject;

public class MarketDetailPresent extends BaseActivityPresent<MarketDetailPage> {
    @Inject
    public MarketDetailPresent() {
    }

    public void loadData(String id) {
        mApi.getRivalDetail(id).compose(ApiHelper.getApiTransformer()).
                compose(ApiHelper.<RivalDetailNestModel>getScheduler()).
                compose(getV().<RivalDetailNestModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<RivalDetailNestModel>(getV().loadingView(), null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RivalDetailNestModel response) {
                        getV().showData(response);
                    }
                });
    }

    public void submit(final RivalSubmitModel model) {
        mApi.getCommitMarketInfo(model).compose(ApiHelper.getApiTransformer()).
                compose(ApiHelper.<RemoteResponse>getScheduler()).
                compose(getV().<RemoteResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        super.onNext(response);
                        // Only status "4" shows the success toast. A refusal with status "3"
                        // closes the page without one.
                        if ("4".equals(model.infoStatus)) {
                            ToastUtils.showSingleToast(Resource.tip(((Context) getV()), R.string.tip_save_success));
                        }
                        // The event is posted before finish so that bus subscribers can refresh.
                        // It is posted for both agree and refuse.
                        BusProvider.getBus().post(new MarketInfoRefreshEvent());
                        getV().finish();
                    }
                });
    }
}
