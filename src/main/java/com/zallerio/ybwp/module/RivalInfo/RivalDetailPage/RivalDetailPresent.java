/*
 * Loads one rival record for a detail page, then the bank list that page needs, using the api
 * field inherited from the base presenter. loadData fetches the record and passes it to the
 * attached view's showData. Only after that succeeds does it start loadBankListData, so the two
 * requests run one after the other rather than in parallel. Both chains share the api transformer,
 * the scheduler and the view's lifecycle binding, so the view must be attached before either
 * method is called.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalDetailPage;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.rival.RivalCompanyNestModel;
import com.zallerio.ybwp.bean.rival.RivalDetailNestModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class RivalDetailPresent extends BaseActivityPresent<RivalDetailPage> {

    @Inject
    public RivalDetailPresent() {
    }

    /**
     * 获取银行列表
     */
    public void loadBankListData(boolean needForeIndicator) {
        // The loading view is passed only when needForeIndicator is true; false passes a null
        // indicator, as when loadData chains here after showing its own indicator.
        mApi.getEditBankList()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RivalCompanyNestModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {

                    }

                    @Override
                    public void onNext(RivalCompanyNestModel response) {
                        getV().initBankResourceData(response);
                    }
                });
    }

    /**
     * 获取详情数据
     */
    public void loadData(String id) {
        mApi.getRivalDetail(id)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RivalDetailNestModel>(getV().loadingView(), null) {
                    @Override
                    protected void onFail(NetServerError error) {

                    }

                    @Override
                    public void onNext(RivalDetailNestModel response) {
                        getV().showData(response);
                        // Runs inside onNext, so the bank list is requested only after the detail
                        // arrives; if the detail request fails, the bank list is never requested.
                        loadBankListData(false);
                    }
                });

    }
}
