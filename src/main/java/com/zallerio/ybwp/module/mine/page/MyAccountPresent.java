/*
 * Fetches one page of account data at the app's default page size and passes it to MyAccountPage.
 * The request is transformed, scheduled and bound to the page's lifecycle, and errors go to
 * showError.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.account.AccountModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class MyAccountPresent extends BaseActivityPresent<MyAccountPage> {

    @Inject
    public MyAccountPresent() {
    }

    public void getAccountList(boolean needForeIndicator, int currentPage) {
        mApi.getAccountList(currentPage,Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<AccountModel>(needForeIndicator ? getV().loadingView() : null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(AccountModel accountModel) {
                        // pullDown is derived here: page 1 gives true, which lets showData reset
                        // the more-data state, while page 3 gives false.
                        getV().showData(accountModel,currentPage == 1);
                    }
                });
    }
}
