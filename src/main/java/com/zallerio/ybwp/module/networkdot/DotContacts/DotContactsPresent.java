/*
 * Loads one branch contact for DotContactsPage. getContacts runs the API call through the shared
 * API and scheduler transformers and binds it to the page's lifecycle. It then routes the outcome
 * back to the page's showData or showError.
 */
package com.zallerio.ybwp.module.networkdot.DotContacts;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.bankmails.BankContactsNestModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class DotContactsPresent extends BaseActivityPresent<DotContactsPage> {

    @Inject
    public DotContactsPresent() {
    }

    /**
     * needForeIndicator chooses the page's loading view or no indicator. The page's edit-event
     * reload passes false.
     */
    public void getContacts(String netWorkId, boolean needForeIndicator) {
        mApi.getDotContacts(netWorkId)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BankContactsNestModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BankContactsNestModel nestModel) {
                        // Only the nested content is forwarded. showData ignores it unless it is a
                        // BankToMailsModel.
                        getV().showData(nestModel.content);
                    }
                });
    }

}
