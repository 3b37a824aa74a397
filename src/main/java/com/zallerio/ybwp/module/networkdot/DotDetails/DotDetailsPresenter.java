/*
 * Checks a network dot's alias and runs the dot-details page's network calls: one call loads the
 * dot's base info, and two calls send edits through the same update endpoint. Each request goes
 * through the shared API transformer and scheduler and is tied to the view's lifecycle. Each
 * request reports back to the attached view through showError or a success callback. The view must
 * be attached before any method runs, because every path reads getV().
 */
package com.zallerio.ybwp.module.networkdot.DotDetails;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.dotBaseInfo.DotBaseInfoNestModel;
import com.zallerio.ybwp.bean.dotInfoEdit.DotInfoEditBean;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class DotDetailsPresenter extends BaseActivityPresent<DotDetailsPage> {
    @Inject
    public DotDetailsPresenter() {

    }

    /**
     * An empty or null alias passes here, because both failure branches first need a non-empty
     * string. Length is checked before characters, so a 12-character name gets the over-length tip
     * even if it would also fail isCHNorENG.
     */
    public CheckResult checkAliasName(String aliasName) {
        // Names of 1 to 10 characters pass this step; 11 or more fail it.
        if (StringUtil.isNotEmpty(aliasName) && aliasName.length() > 10) {
            return CheckResult.createFailure(Resource.tip(getV().getBaseContext(), R.string.alias_name_over));
        } else if (StringUtil.isNotEmpty(aliasName) && !StringUtil.isCHNorENG(aliasName)) {
            return CheckResult.createFailure(Resource.tip(getV().getBaseContext(), R.string.alias_name_error));
        }
        return CheckResult.createPass();
    }

    /**
     * isLoading decides whether the view's loading view is handed to the subscriber; with false,
     * null is passed and the request shows no loading view.
     */
    public void getDotBaseInfo(String networkId, boolean isLoading) {
        mApi.getNetWorkDetail(networkId)
                .compose(ApiHelper.<DotBaseInfoNestModel>getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().<DotBaseInfoNestModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<DotBaseInfoNestModel>(isLoading ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(DotBaseInfoNestModel nestModel) {
                        // Only the nested content reaches the view, not the wrapper model.
                        getV().showData(nestModel.content);
                    }
                });
    }


    /**
     * clockAddress, longitude and latitude are not set on this bean, so this call sends only the
     * text details; saveDotAdress sends the location through the same updateDotDetails endpoint.
     */
    public void saveDotInfo(String id, String aliasName, String individualCustomersNo, String hasViproom, String counterNumber, String staffNumber, String regionType, boolean isLoading) {
        DotInfoEditBean bean = new DotInfoEditBean();
        bean.id = id;
        bean.aliasName = aliasName;
        bean.individualCustomersNo = individualCustomersNo;
        bean.hasViproom = hasViproom;
        bean.counterNumber = counterNumber;
        bean.staffNumber = staffNumber;
        bean.regionType = regionType;
        mApi.updateDotDetails(bean)
                .compose(ApiHelper.<RemoteResponse>getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().<RemoteResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(isLoading ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        // The raw response goes to the view; nothing is read from it here.
                        getV().onSaveSuccess(response);
                    }
                });
    }


    /**
     * longitude and latitude are final because the success callback passes them back through
     * onSaveAdressSuccess, so the view gets the coordinates it sent without reading them from the
     * response.
     */
    public void saveDotAdress(String id, final String clockAddress, final double longitude, final double latitude, boolean isLoading) {
        // Only id and the location fields are set; the text detail fields stay unset on this bean.
        DotInfoEditBean bean = new DotInfoEditBean();
        bean.id = id;
        bean.clockAddress = clockAddress;
        bean.longitude = longitude;
        bean.latitude = latitude;
        mApi.updateDotDetails(bean)
                .compose(ApiHelper.<RemoteResponse>getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().<RemoteResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(isLoading ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        getV().onSaveAdressSuccess(response, longitude, latitude);
                    }
                });
    }


}
