/*
 * Fetches the bank outlet list for BankOutletsFragment and returns either the model or the error
 * to that fragment. Null or empty name and sort become "". The request then goes through the API
 * transformer and the scheduler and is tied to the fragment's lifecycle. When foreIndicator is
 * true, the fragment's loading view is shown. isInitialization is passed through unchanged to
 * loadBankSuccess, which uses it to decide whether to cache the result.
 */
package com.zallerio.ybwp.module.home.bank;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.bank.BankModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class BankOutletsPresent extends BaseFragmentPresent<BankOutletsFragment> {

    @Inject
    public BankOutletsPresent() {

    }

    public void loadBankListData(boolean foreIndicator, String name,String sort,boolean isInitialization) {
        if (StringUtil.isEmpty(name)) name = "";
        if (StringUtil.isEmpty(sort)) sort = "";
        mApi.getBankList(name,sort)
            .compose(ApiHelper.getApiTransformer())
            .compose(ApiHelper.getScheduler())
            .compose(getV().bindToLifecycle())
            .subscribe(new ApiSubscriber<BankModel>(foreIndicator ? getV().loadingView() : null, null) {
                @Override
                protected void onFail(NetServerError error) {
                    getV().showError(error);
                }

                @Override
                public void onNext(BankModel model) {
                    getV().loadBankSuccess(model,isInitialization);
                }
            });
    }
}
