/*
 * Presenter for LoginPage that makes three API calls: the upgrade check, the login and the bank
 * card list. Each chain applies the shared API transformer, the scheduler and the view's lifecycle
 * binding, in that order. A result goes to a LoginPage callback, and a server error goes to
 * showError. getV() is called while each chain is built, so attachV must have run before any of
 * these methods.
 */
package com.zallerio.ybwp.module.login;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.bank.BankModel;
import com.zallerio.ybwp.bean.login.LoginModel;
import com.zallerio.ybwp.bean.upgrade.UpgradeModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.security.DESUtils;

import javax.inject.Inject;

public class LoginPresent extends BaseActivityPresent<LoginPage> {

    @Inject
    public LoginPresent() {
    }

    public void  actionUpgrade(){
        // Passing a null loading view means the check runs with no on-screen indicator.
        mApi.actionUpgrade()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UpgradeModel>(null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(UpgradeModel upgradeModel) {
                        getV().upgrade(upgradeModel);
                    }
                });
    }

    public void loadLoginData(String name, String psd, boolean needForeIndicator, String roleType) {
        // The password is DES-encrypted with the app-wide key, and only the encrypted form is
        // passed to the API.
        String mPsd = DESUtils.encrypt(psd, Constant.DES_KEY);
        mApi.actionLoginModel(name, mPsd, roleType)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<LoginModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(LoginModel loginModel) {
                        // roleType is passed back so that loginSuccess can tell a first attempt
                        // ("") from one made after a role was chosen.
                        getV().loginSuccess(loginModel,roleType);
                    }
                });
    }

    public void loadBankListData(boolean needForeIndicator) {
        mApi.getBankList("","")
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BankModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BankModel bankModel) {
                        getV().loadBankSuccess(bankModel);
                    }
                });
    }
}
