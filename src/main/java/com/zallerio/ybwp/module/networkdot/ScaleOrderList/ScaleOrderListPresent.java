/*
 * Fetches one page of orders through the API and routes the result, or the failure, back to the
 * attached page.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderList;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.OrderListIn7Days.OrderListBaseModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class ScaleOrderListPresent extends BaseActivityPresent<ScaleOrderListPage> {

    @Inject
    public ScaleOrderListPresent() {
    }

    /**
     * hasForeLoading chooses whether the page's loading view is shown during the request, and the
     * page size is the fixed default. The subscription is bound to the page's lifecycle so that
     * its callbacks stop with the page.
     */
    public void loadData(String orderType,String orderId,String keyWord,int currentPage,boolean hasForeLoading){
        mApi.getListIn7Days(orderType,orderId,keyWord,currentPage,Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderListBaseModel>(hasForeLoading?getV().loadingView():null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(OrderListBaseModel o) {
                        // Only page 1 counts as a refresh; for example, currentPage 2 passes false
                        // to showData.
                        getV().showData(o,currentPage == 1);
                    }
                });
    }
}
