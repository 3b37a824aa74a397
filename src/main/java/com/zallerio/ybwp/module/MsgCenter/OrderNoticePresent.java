/*
 * Presenter for the order-notice fragment. It fetches one page of notices at the shared default
 * page size and submits deal reasons. Each request passes through the API transformer, the
 * scheduler and the fragment's lifecycle binding, so results stop arriving once the view's
 * lifecycle ends. Results and errors are handed back to the attached fragment.
 */
package com.zallerio.ybwp.module.MsgCenter;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.dealReason.DealReasonBean;
import com.zallerio.ybwp.bean.msg.OrderNoticeModelBaseModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class OrderNoticePresent extends BaseFragmentPresent<OrderNoticeFragment> {

    @Inject
    public OrderNoticePresent() {

    }

    /**
     * currentPage is sent unchanged along with Constant.DEFAULT_PAGE_SIZE. The loading view
     * appears only when needForeIndicator is true; the fragment's own reloads after init, a submit
     * or a DealReasonEvent all pass false.
     */
    public void loadData(boolean needForeIndicator, int currentPage) {
        mApi.getOrderNoticeList(currentPage, Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<OrderNoticeModelBaseModel>(
                        needForeIndicator ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        // A list failure goes to the fragment's showError and is not retried.
                        getV().showError(error);

                    }

                    @Override
                    public void onNext(OrderNoticeModelBaseModel orderNoticeModel) {
                        getV().showData(orderNoticeModel);

                    }
                });
    }

    public void submitDealReason(DealReasonBean editBean) {
        // Submitting always shows the loading view. Success and failure both reach the fragment; on
        // success it shows a toast and reloads page 1.
        mApi.customerDealReason(editBean)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(
                        getV().loadingView(),
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse remotedata) {
                        getV().showSubmitSuccess();

                    }
                });
    }

}
