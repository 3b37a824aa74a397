/*
 * Issues the page's network calls and checks alias names. The calls cover loading base info,
 * updating the alias, loading the contact list and deleting a contact. Every request passes
 * through the API transformer, the scheduler and the page's lifecycle binding, then reports to the
 * page through getV(), so the page must be attached before any call. Every failure is shown with
 * showError. needForeIndicator decides whether the page's loading view is handed to the
 * subscriber.
 */
package com.zallerio.ybwp.module.networkdot.DotBaseInfo;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.bankmails.BankMailsNestModel;
import com.zallerio.ybwp.bean.dotBaseInfo.DotBaseInfoNestModel;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class DotInfoPresenter extends BaseActivityPresent<DotBaseInfoPage> {

    @Inject
    public DotInfoPresenter() {

    }

    /**
     * Unwraps the response and gives only its content to showData, which expects a
     * DotBaseInfoModel.
     */
    public void getDotBaseInfo(String networkId, boolean needForeIndicator) {
        mApi.getNetWorkDetail(networkId).
                compose(ApiHelper.getApiTransformer()).
                compose(ApiHelper.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<DotBaseInfoNestModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(DotBaseInfoNestModel nestModel) {
                        getV().showData(nestModel.content);
                    }
                });
    }

    /**
     * Checks run in order and the first failure wins: empty, then longer than 10, then not
     * accepted by isCHNorENG; an empty name therefore always gets the empty-name tip.
     */
    public CheckResult checkAliasName(String name) {
        if (StringUtil.isEmpty(name)) {
            return CheckResult.createFailure(Resource.tip(getV().getBaseContext(),
                    R.string.alias_name_empty));
        }
        // length counts UTF-16 units, so 10 Chinese characters pass and 11 fail.
        if (name.length() > 10) {
            return CheckResult.createFailure(Resource.tip(getV().getBaseContext(),
                    R.string.alias_name_over));
        }
        if (!StringUtil.isCHNorENG(name)) {
            return CheckResult.createFailure(Resource.tip(getV().getBaseContext(),
                    R.string.alias_name_error));
        }
        return CheckResult.createPass();
    }

    /**
     * Uses the plain subscriber, so no loading view is shown while the rename is sent.
     */
    public void notificationName(String networkId, String name) {
        mApi.getUpdateAliasName(networkId, name).
                compose(ApiHelper.getApiTransformer()).
                compose(ApiHelper.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<RemoteResponse>() {
                    // A failed alias update shows the error. Only a success makes the page reload
                    // its base info.
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        getV().notifyView();
                    }
                });
    }

    /**
     * Hands the whole nest model to showContactsData, which unwraps content itself.
     */
    public void getContactsList(String netWorkId, boolean needForeIndicator) {
        mApi.getDotBankMailList(netWorkId).compose(ApiHelper.<BankMailsNestModel>getApiTransformer()).
                compose(ApiHelper.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<BankMailsNestModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BankMailsNestModel nestModel) {
                        getV().showContactsData(nestModel);
                    }
                });
    }

    /**
     * pos is not sent to the server; it is carried through unchanged so the page can remove that
     * row once contactsId is deleted.
     */
    public void deleteBankMailsItem(int pos, String contactsId, boolean needForeIndicator) {
        mApi.deleteBankContacts(contactsId)
                .compose(ApiHelper.<RemoteResponse>getApiTransformer())
                .compose(ApiHelper.<RemoteResponse>getScheduler())
                .compose(getV().<RemoteResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse productModel) {
                        getV().deleteSuccess(pos);
                    }
                });
    }
}
