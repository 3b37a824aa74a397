/*
 * Drives the visit edit fragment's data and its sign-in check. initIntent reads the network id,
 * point coordinates and flag from the fragment's arguments. With a non-empty id it fetches the
 * network point's details and the rival company list. The visit's initial data is requested only
 * after that list arrives, so the fragment receives company data before init data. When the flag
 * is set, the fetched point's coordinates replace the passed ones, a round geofence is placed
 * there and location updates start. Fence broadcasts set wheCanSignIn, and network results and
 * errors are passed back to the fragment.
 */
package com.zallerio.ybwp.module.visit.visitEdit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.amap.api.fence.GeoFenceClient;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.dotInfo.DotHomeBaseModel;
import com.zallerio.ybwp.bean.dotInfo.DotHomeNetInfoModel;
import com.zallerio.ybwp.bean.rival.RivalCompanyNestModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitDetailsNestModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitEditInitNestModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitSaveBean;
import com.zallerio.ybwp.module.networkdot.AmapUtils.LocationOptionUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class VisitEditPresenter extends BaseFragmentPresent<VisitEditFragment> {

    public static final String IS_DOT_ADRESS_UNADD = "isDotAdressUnAdd";
    public static final String IS_SUBMIT = "issubmit";
    public static final String IS_NO_IN_AREA = "isNoInArea";

    //    签到判断
    public String mNetWorkId;
    /**
     * The coordinates start from the arguments and are overwritten by the fetched point when
     * mWheHaveDot is true; addRoundFence reads them as the fence centre.
     */
    public double mPointLatitude;
    public double mPointLongitude;
    public boolean mWheHaveDot; //是否有网点网点

    /**
     * 定位相关
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    //geoFenceClient类
    public GeoFenceClient fenceClient = null;
    //围栏半径
    public float fenceRadius = 160f;
    //地图上的icon图标
    public MarkerOptions markerOption = null;
    //定位的中心点
    public LatLng centerLatLng = null;
    //定位签到对应的id
    public String mCustomId;
    //签到是否可以签到
    public boolean wheCanSignIn = false;

    //    网点数据
    public DotHomeNetInfoModel dotModel;

    @Inject
    public VisitEditPresenter() {
    }

//    获取页面传过来的参数
    public void initIntent(Bundle bundle) {
        mNetWorkId = bundle.getString(VisitEditPage.Params.NETWORK_ID);
        mPointLatitude = bundle.getDouble(VisitEditPage.Params.LATITUDE,0);
        mPointLongitude = bundle.getDouble(VisitEditPage.Params.LONGITUDE,0);
        // mCustomId starts equal to the network id and becomes the fence's custom id in
        // addRoundFence; loadDotHomeData may replace it with the fetched point's id.
        mCustomId = mNetWorkId;
        mWheHaveDot = bundle.getBoolean(VisitEditPage.Params.NO_NETWORK_DOT,false);
        //       有网点id时才加载
        if(StringUtil.isNotEmpty(mNetWorkId)){
            loadDotHomeData(mNetWorkId);
            loadCompanyListData();
        }
    }

    /**
     * 初始化地理围栏 广播等
     */
    public void initFence() {
        markerOption = new MarkerOptions().draggable(true);
        //注册围栏广播
        IntentFilter fliter = new IntentFilter();
        fliter.addAction("com.ybwp.geofence.round");
        // The receiver is registered on the hosting activity with the same action string that
        // fenceClient uses for its pending intent, so fence events reach mGeoFenceReceiver; the
        // fragment must already be attached to an activity when initFence runs.
        getV().getActivity().registerReceiver(mGeoFenceReceiver, fliter);
        //初始化 fenceClient
        fenceClient = new GeoFenceClient(getV().getContext());
        //设置一个 Intent intent = new Intent(“com.ybwp.geofence.round”)
        fenceClient.createPendingIntent("com.ybwp.geofence.round");
        //实现 fence的监听
        fenceClient.setGeoFenceListener(getV());
        //activategeofence 的行为
        fenceClient.setActivateAction(7);
    }

    //    网点监听逻辑
    public BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Checking the action keeps other broadcasts from changing the flag.
            if (action.equals("com.ybwp.geofence.round")) {
                Bundle b = intent.getExtras();
                // 围栏状态：1、3 可签到，2、4 不可签到
                int status = b.getInt("event");
                // An event value outside 1 to 4 falls to default and leaves wheCanSignIn
                // unchanged, so the flag keeps its last known state.
                switch (status) {
                    case 1:
                        wheCanSignIn = true;
                        break;
                    case 2:
                        wheCanSignIn = false;
                        break;
                    case 3:
                        wheCanSignIn = true;
                        break;
                    case 4:
                        wheCanSignIn = false;
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * 添加中心点一个半径为160米的圆形围栏
     */
    public void addRoundFence() {
        // Removing the existing fences first leaves the client with only the fence added below;
        // fenceClient comes from initFence, which must run before this.
        fenceClient.removeGeoFence();
        centerLatLng = new LatLng(mPointLatitude, mPointLongitude);
        DPoint centerPoint = new DPoint(centerLatLng.latitude, centerLatLng.longitude);
        // The fence is centred on the current mPointLatitude and mPointLongitude, with a radius of
        // fenceRadius (160 by default) and mCustomId as its id.
        fenceClient.addGeoFence(centerPoint, fenceRadius, mCustomId);
    }


//初始化定位
    public void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getV().getContext());
        //设置定位参数
        locationOption = LocationOptionUtils.getSignInOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(getV());
        //启动定位
        locationClient.startLocation();
    }

//    获取网点数据信息
    public void loadDotHomeData(String id){
        // The chain unwraps the API response, applies the shared scheduler and ties the
        // subscription to the fragment's lifecycle before subscribing; unlike saveDailyPatrolInfo,
        // no loading view is passed to the subscriber.
        mApi.getNetworkHome(id)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<DotHomeBaseModel>(null,null) {

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(DotHomeBaseModel response) {
                        // A response without content or without networkVo is dropped: dotModel
                        // keeps its earlier value and showDotData is not called.
                        if(response.content != null){
                            if(response.content.networkVo != null){
                                dotModel = response.content.networkVo;
                                //                        是否存在网点
                                if(mWheHaveDot){
                                    mPointLatitude = dotModel.latitude;
                                    mPointLongitude = dotModel.longitude;
                                    mCustomId = dotModel.id;

                                    // On a later fetch the existing client only restarts location
                                    // and no new fence is added. On the first fetch the fence is
                                    // added at the new centre and location is initialised.
                                    if(locationClient != null){
                                        locationClient.startLocation();
                                    }else {
                                        addRoundFence();
                                        initLocation();
                                    }
                                }
//                                签到数据更新
                                getV().showDotData(dotModel);
                            }
                        }
                    }
                });
    }


//    获取巡访初始化的信息
    public void getInitData(String id,boolean isClearNet) {
        // isClearNet passes through unchanged to showInitData, and errors go to showInitError
        // rather than showError.
        mApi.getEditInitInfo(id)
            .compose(ApiHelper.getApiTransformer())
            .compose(ApiHelper.getScheduler())
            .compose(getV().bindToLifecycle())
            .subscribe(new ApiSubscriber<VisitEditInitNestModel>(null, null) {
                @Override
                protected void onFail(NetServerError error) {
                    getV().showInitError(error);
                }

                @Override
                public void onNext(VisitEditInitNestModel response) {
                    getV().showInitData(response.content, isClearNet);
                }
            });
    }

//    保存巡访信息
    public void saveDailyPatrolInfo(VisitSaveBean bean, String customId) {
        // customId is not sent with the bean; it is handed back to showData along with the saved
        // details, and this request gives the subscriber the fragment's loading view.
        mApi.saveDailyPatrolInfo(bean)
            .compose(ApiHelper.getApiTransformer())
            .compose(ApiHelper.getScheduler())
            .compose(getV().bindToLifecycle())
            .subscribe(new ApiSubscriber<VisitDetailsNestModel>(getV().loadingView(), null) {
                @Override
                protected void onFail(NetServerError error) {
                    getV().showError(error);
                }
                @Override
                public void onNext(VisitDetailsNestModel response) {
                    getV().showData(response.content,customId);
                }
            });
    }


//    id 请求 设置是否可以修改
    public void getCardingPermissible(String id) {
        // The raw RemoteResponse goes to isVisitPermissble without any inspection, so the fragment
        // makes the decision.
        mApi.getCardingPermissible(id)
            .compose(ApiHelper.getApiTransformer())
            .compose(ApiHelper.getScheduler())
            .compose(getV().bindToLifecycle())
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

//    请求对家公司列表数据
    public void loadCompanyListData() {
        mApi.getEditCompanyList()
            .compose(ApiHelper.getApiTransformer())
            .compose(ApiHelper.getScheduler())
            .compose(getV().bindToLifecycle())
            .subscribe(new ApiSubscriber<RivalCompanyNestModel>(null, null) {
                @Override
                protected void onFail(NetServerError error) {
                    getV().showError(error);
                }
                @Override
                public void onNext(RivalCompanyNestModel response) {
                    // Calling getInitData only here orders the requests: init data for mNetWorkId
                    // is requested after the company list is shown, and never if the list request
                    // fails.
                    getV().showCompanyData(response);
//                    数据返回后，再获取巡访初始化信息
                    getInitData(mNetWorkId, false);
                }
            });
    }

    /**
     * Repeats the key names of VisitEditPage.Params; initIntent reads the page's constants, not
     * these.
     */
    public static class Params extends BaseParam {
        /**
         * "network_Id"
         */
        public static final String NETWORK_ID = "network_Id";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String NO_NETWORK_DOT = "no_network_dot";
    }

}
