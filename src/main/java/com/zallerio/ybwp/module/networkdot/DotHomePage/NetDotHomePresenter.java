/*
 * Supports the network dot home page: loads its home data, checks and submits a new alias, and
 * asks the server whether a visit may start. Each request goes through the shared API transformer
 * and scheduler and is tied to the page's lifecycle. Each request returns through one page
 * callback on success. The page must be attached with attachV first, because every method reads
 * getV().
 */
package com.zallerio.ybwp.module.networkdot.DotHomePage;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.dotInfo.DotHomeBaseModel;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class NetDotHomePresenter extends BaseActivityPresent<NetDotHomePage> {
    @Inject
    public NetDotHomePresenter() {

    }

    //通告网点命名
    public void notificationName(String networkId, String aliasName) {
        // No loading view is used, and a failed rename leaves the title unchanged and shows the
        // error. aliasName is captured for notifyView.
        mApi.getUpdateAliasName(networkId, aliasName)
                .compose(ApiHelper.<RemoteResponse>getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().<RemoteResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>() {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        // The page shows the alias the caller submitted and already checked, not
                        // anything taken from the response.
                        getV().notifyView(aliasName);
                    }
                });
    }


    //加载首页数据
    public void loadHomeData(String networkId) {
        // The page's loading view is shown on every load, including reloads started by
        // DotEditSuccessEvent.
        mApi.getNetworkHome(networkId)
                .compose(ApiHelper.<DotHomeBaseModel>getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().<DotHomeBaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<DotHomeBaseModel>(getV().loadingView(), null) {
                    // Errors are not passed on: a failed load keeps whatever the page already
                    // shows and reports nothing.
                    @Override
                    protected void onFail(NetServerError error) {
                    }

                    @Override
                    public void onNext(DotHomeBaseModel response) {
                        // The whole model is passed on; the page unwraps its content.
                        getV().showData(response);
                    }
                });
    }


    //别名检测
    public CheckResult checkAliasName(String aliasName) {
        // Checks run in this order: empty, length, characters. Unlike the details-page check, an
        // empty or null alias fails here. Example: an 11-character name gets the over-length tip
        // before its characters are checked.
        if (StringUtil.isEmpty(aliasName)) {
            return CheckResult.createFailure(Resource.tip(getV().getBaseContext(), R.string.alias_name_empty));
        } else if (aliasName.length() > 10) {
            return CheckResult.createFailure(Resource.tip(getV().getBaseContext(), R.string.alias_name_over));
        } else if (!StringUtil.isCHNorENG(aliasName)) {
            return CheckResult.createFailure(Resource.tip(getV().getBaseContext(), R.string.alias_name_error));
        }
        return CheckResult.createPass();
    }

    //拜访前检测
    public void getCardingPermissible(String networkId) {
        // No loading view is passed, so the check runs without one; only success leads to
        // isVisitPermissble and navigation, and a failure shows the error toast.
        mApi.getCardingPermissible(networkId)
                .compose(ApiHelper.<RemoteResponse>getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().<RemoteResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        getV().isVisitPermissble(response);
                    }
                });
    }
}
