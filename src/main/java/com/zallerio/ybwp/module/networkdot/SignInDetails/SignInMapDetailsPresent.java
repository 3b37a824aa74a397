/*
 * Presenter for the sign-in map page. addTipMarker puts an icon marker at the site with its name
 * and address and zooms the camera there. signInMap and saveDailyPatrolInfo send requests through
 * the injected mApi. Both apply the shared API transformer and scheduler and bind the request to
 * the page's lifecycle, so the request is tied to the page's lifecycle. Failures go to the page's
 * showError and results to showData.
 */
package com.zallerio.ybwp.module.networkdot.SignInDetails;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.visitRecordList.VisitDetailsNestModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitSaveBean;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class SignInMapDetailsPresent extends BaseActivityPresent<SignDetailMapPage> {

    @Inject
    public SignInMapDetailsPresent(){

    }

    private Marker mPoiMarker;

    /**
     * 目标点处打标，显示名称和地址
     */
    public void addTipMarker(String pointName, String adress, double pointLatitude, double pointLongitude, AMap mAMap) {
        // The Tip only carries the name, address and position into the marker; the address can be
        // null when the page has no location fix yet.
        Tip tip = new Tip();
        tip.setAddress(adress);
        tip.setName(pointName);
        LatLonPoint latLonPoint = new LatLonPoint(pointLatitude, pointLongitude);
        tip.setPostion(latLonPoint);

        // 在地图上打标记
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_ic_dot));
        mPoiMarker = mAMap.addMarker(markerOptions);
        LatLonPoint point = tip.getPoint();
        // The position and the camera move apply only when the tip holds a point; otherwise the
        // marker keeps the default position from its options.
        if (point != null) {
            LatLng markerPosition = new LatLng(point.getLatitude(), point.getLongitude());
            mPoiMarker.setPosition(markerPosition);
            // Zoom level 17 centered on the site gives a street-level view of the fence area.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 17));
        }
        mPoiMarker.setTitle(tip.getName());
        mPoiMarker.setSnippet(tip.getAddress());
    }

    /**
     * 网点打卡。
     */
    public void signInMap(String memberId, String networkId, String currentLocation, boolean needForeIndicator) {
        // needForeIndicator decides whether the page's loading view is passed to the subscriber or
        // null is passed instead.
        mApi.signInDot(memberId, networkId, currentLocation)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.<VisitDetailsNestModel>getScheduler())
                .compose(getV().<VisitDetailsNestModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<VisitDetailsNestModel>(needForeIndicator ? getV().loadingView():null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(VisitDetailsNestModel signInModel) {
                        // Only the model's content field is forwarded, so the page receives the
                        // inner payload rather than the whole model.
                        getV().showData(signInModel.content);                   //将获取到的数据传递给v层
                    }
                });
    }

    // 巡访记录的提交
    public void saveDailyPatrolInfo(VisitSaveBean bean){
        // Unlike signInMap, this request always passes the page's loading view to the subscriber.
        mApi.saveDailyPatrolInfo(bean)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(),null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        getV().showData(response);
                    }
                });
    }
}
