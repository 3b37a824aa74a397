/*
 * Fetches the bank list for DirectorBranchDotPage and hands the result back to it. Every call runs
 * one request through the shared API transformer and scheduler. The request is tied to the page's
 * lifecycle, and it reports to the page through either showError or showData.
 */
package com.zallerio.ybwp.module.networkdot.DirectorBranchDot;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.bank.BankModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

/**
 * 网点 数据管理
 */

public class DirectorBranchPresent extends BaseActivityPresent<DirectorBranchDotPage> {

    /**
     * The constructor does nothing. mApi is set only after construction, through
     * BaseActivityPresent_MembersInjector, as DirectorBranchPresent_Factory shows.
     */
    @Inject
    public DirectorBranchPresent() {

    }

    /**
     * 加载数据
     *
     * @param searchKey 搜索内容
     * @param needForeIndicator 是否显示加载框
     */
    public void loadBankListData(String searchKey, boolean needForeIndicator) {
        // getV() is used to build the chain, so attachV must have been called first. The loading
        // view is passed only when needForeIndicator is true. With null, the request runs without
        // a foreground indicator.
        mApi.getMangerBankList(searchKey)
                .compose(ApiHelper.getApiTransformer())
                // 切换线程
                .compose(ApiHelper.getScheduler())
                // 绑定页面生命周期
                .compose(getV().bindToLifecycle())
                // 请求网络
                .subscribe(new ApiSubscriber<BankModel>(needForeIndicator ? getV().loadingView() : null, null) {

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BankModel bankModel) {
                        getV().showData(bankModel);
                    }
                });
    }
}
