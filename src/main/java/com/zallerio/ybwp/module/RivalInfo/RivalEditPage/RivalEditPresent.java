/*
 * Presenter for the rival edit page that makes three network calls through the inherited api
 * field: the company list, the bank list and saving the record. Loading is chained, because the
 * bank list is requested only from the company list's success handler. Each failure is shown
 * through the page's showError. A successful save shows a toast, posts a RivalInfoRefreshEvent on
 * the event bus and then calls the page's showData, which finishes the page. Every chain uses the
 * api transformer, the scheduler and the page's lifecycle binding, so the page must be attached
 * first.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalEditPage;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.rival.RivalCompanyNestModel;
import com.zallerio.ybwp.bean.rival.RivalSaveModel;
import com.zallerio.ybwp.bean.rival.RivalSubmitModel;
import com.zallerio.ybwp.common.event.RivalInfoRefreshEvent;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.ui.resource.Resource;

import javax.inject.Inject;

public class RivalEditPresent extends BaseActivityPresent<RivalEditPage> {

    @Inject
    public RivalEditPresent() {
    }

    /**
     * 获取保司
     */
    public void loadCompanyListData(boolean needForeIndicator) {
        // needForeIndicator decides whether the page's loading view is given to the subscriber;
        // false gives null.
        mApi.getEditCompanyList()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RivalCompanyNestModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    // Errors are shown to the user, and the bank list is then never requested.
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RivalCompanyNestModel response) {
                        getV().initResourceData(response);
                        // With false, the follow-up has no indicator: the page calls
                        // loadCompanyListData(true), and this bank request passes null as its
                        // loading view.
                        loadBankListData(false);

                    }
                });
    }

    /**
     * 获取银行列表
     */
    public void loadBankListData(boolean needForeIndicator) {
        mApi.getEditBankList()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RivalCompanyNestModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RivalCompanyNestModel response) {
                        getV().initBankResourceData(response);
                    }
                });
    }

    /**
     * 保存
     */
    public void submitData(boolean needForeIndicator, RivalSubmitModel submitModel) {
        // The submit model is sent unchanged; the page has already validated it with checkCommit
        // before calling this.
        mApi.getSaveRivalInfo(submitModel)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RivalSaveModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RivalSaveModel response) {
                        //保存成功
                        ToastUtils.showSingleToast(Resource.tip(getV().getBaseContext(), R.string.tip_submit_success));

                        // The event is posted before showData, so subscribers learn of the save
                        // before this page starts to finish.
                        BusProvider.getBus().post(new RivalInfoRefreshEvent());
                        getV().showData(response);
                    }
                });
    }
}
