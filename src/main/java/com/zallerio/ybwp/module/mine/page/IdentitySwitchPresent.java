/*
 * Sends the login request behind the role switch page and hands the results back to it. The
 * password is DES-encrypted with the app's constant key before the call. The observable is
 * transformed, moved onto the app's schedulers and bound to the page's lifecycle. Failures go to
 * showError and replies go to loadSuccess.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.login.LoginModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.security.DESUtils;

import javax.inject.Inject;

public class IdentitySwitchPresent extends BaseActivityPresent<IdentitySwitchPage>{

    @Inject
    public IdentitySwitchPresent() {
    }

    public void loadData(String name, String pwd, boolean needForeIndicator, String roleType) {
        String pwdEncode = DESUtils.encrypt(pwd, Constant.DES_KEY);
        mApi.actionLoginModel(name, pwdEncode, roleType)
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
                        getV().loadSuccess(loginModel);
                    }
                });
    }
}
