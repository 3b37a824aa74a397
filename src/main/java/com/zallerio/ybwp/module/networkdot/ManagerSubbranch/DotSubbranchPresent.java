/*
 * Loads one page of second-level branches through the injected Api and passes the result or the
 * failure back to the attached page.
 */
package com.zallerio.ybwp.module.networkdot.ManagerSubbranch;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.Subbranch.SubbranchNestModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

/**
 * 二级分行列表
 */

public class DotSubbranchPresent extends BaseActivityPresent<DotSubbranchPage> {

    @Inject
    public DotSubbranchPresent() {
    }


    /**
     * Requests curPage with the fixed DEFAULT_PAGE_SIZE, and the stream is bound to the page's
     * lifecycle. needForeIndicator controls whether the page's loading view is used. Failures go
     * to showError and results go to showList, where pullDown is true only when curPage is 1; for
     * example, curPage 3 gives false.
     */
    public void getSubbranchData(String sortType, String kyWord, int curPage, boolean needForeIndicator) {
        mApi.getManagerSubbranch(sortType, kyWord, curPage, Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe( new ApiSubscriber<SubbranchNestModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(SubbranchNestModel nestModel) {
                        getV().showList(nestModel, curPage == 1);
                    }
                });
    }

}
