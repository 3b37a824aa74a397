/*
 * Presenter that loads one page of a member's order list and reports back to ScaleOrderDatePage.
 * loadData builds an Rx chain from the inherited mApi, binds it to the view's lifecycle, and sends
 * either the parsed model to showData or the error to showError.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderDateList;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.OrderListIn7Days.OrderListBaseModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class ScaleOrderDatePresent extends BaseActivityPresent<ScaleOrderDatePage>
{
    @Inject
    public ScaleOrderDatePresent()
    {
    }

    public void loadData(String memeberId,
                         int currentPage,
                         boolean isShowLoading)
    {
        // The page size always comes from Constant.DEFAULT_PAGE_SIZE; the response transformer,
        // the scheduler and the lifecycle binding are applied in that order before subscribing.
        mApi.getListInDays(memeberId,currentPage,Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderListBaseModel>(isShowLoading ? getV().loadingView() : null, null)
                {
                    @Override
                    protected void onFail(NetServerError error)
                    {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(OrderListBaseModel data)
                    {
                        // The pullDown flag comes from the page number: page 1 gives true, so
                        // showData also updates the has-more state, while page 3 gives false.
                        getV().showData(data,currentPage == 1);
                    }
                });
    }
}
