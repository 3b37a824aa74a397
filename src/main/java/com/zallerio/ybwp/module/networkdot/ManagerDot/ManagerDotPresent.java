/*
 * Loads one page of a branch's child network points and hands the result to ManagerDotPage. The
 * request passes through the API transformer, then the scheduler, then the page's lifecycle
 * binding, before the subscriber routes success to showList and failure to showError.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDot;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.SubbranchChild.SubbranchChildNestModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class ManagerDotPresent extends BaseActivityPresent<ManagerDotPage> {

    @Inject
    public ManagerDotPresent() {
    }

    /**
     * needForeIndicator selects the page's loading view, or no view when false. Page 1 is reported
     * to showList as pullDown=true, and every other page number as false.
     */
    public void getSubbranchData(String subbranchCode, String keyword, int pageNum, boolean needForeIndicator) {
        mApi.getManagerSubbranchChild(subbranchCode, keyword, pageNum, Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.<SubbranchChildNestModel>getApiTransformer())
                .compose(ApiHelper.<SubbranchChildNestModel>getScheduler())
                .compose(getV().<SubbranchChildNestModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<SubbranchChildNestModel>(
                        needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(SubbranchChildNestModel childNestModel) {
                        getV().showList(childNestModel, pageNum == 1);
                    }
                });
    }
}
