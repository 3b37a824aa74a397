/*
 * Shows a map around one service site and lets the user submit a visit record only when they are
 * close enough to it. initData reads the site name, id, coordinates and a VisitSaveBean from the
 * launching intent. It then builds the map, registers a broadcast receiver and a round geofence
 * around the site, places a site marker through the presenter, and prepares a location client. The
 * map starts location updates through activate; onLocationChanged stores the latest fix, and
 * geofence broadcasts set wheCanSignIn. The sign-in button needs both the broadcast flag and a
 * distance check against fenceRadius before the presenter submits the bean, and a successful
 * result comes back through showData.
 */
package com.zallerio.ybwp.module.networkdot.SignInDetails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.visitRecordList.VisitSaveBean;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.event.SignInSuccessEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.networkdot.AmapUtils.AmapOptionUtils;
import com.zallerio.ybwp.module.networkdot.AmapUtils.LocationOptionUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.widget.OnNoDoubleClickListener;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own location source for the map, its own listener for location fixes, and its own
 * listener for geofence creation results.
 */
public class SignDetailMapPage extends BaseActivity implements AMapLocationListener, LocationSource, GeoFenceListener {

    // -------------------------------global fields---------------------------------
    String TAG = SignDetailMapPage.class.getSimpleName();
    private Marker centerMarker;
    private LatLng centerLatLng = null;
    private GeoFenceClient fenceClient = null;
    /**
     * Radius in metres used both for the geofence and for isInsideFence, so the two checks agree:
     * a fix 150 m from the centre passes, one 170 m away fails.
     */
    private float fenceRadius = 160.0F;
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    /**
     * Keyed by fence id; drawFence2Map puts each fence here after drawing it, so a repeated
     * creation callback does not draw a second circle.
     */
    private HashMap<String, GeoFence> fenceMap = new HashMap<String, GeoFence>();
    private MarkerOptions markerOption = null;
    /**
     * addCenterMarker appends centerMarker on every call, so the same marker can appear here more
     * than once; removeMarkers removes every entry and clears the list.
     */
    private List<Marker> markerList = new ArrayList<Marker>();
    private AMapLocationClient mlocationClient;           // 声明AMapLocationClient类对象，定位发起端
    private LocationSource.OnLocationChangedListener mListener;       // 声明mListener对象，定位监听器
    private AMap mAMap;                                              // 声明AMap对象
    private double mPointLatitude, mPointLongitude;                    //目标点的Lantitude和longitude
    private String mPointName;                                       //存储目标点的名字
    private String mCustomId;
    /**
     * Stays null until the first successful location fix, so the address handed to addTipMarker
     * during initData is null.
     */
    private String mCrrentPosition;                                 //保存当前位置
    private LatLng mCurrentLatLng;                                  //保存当前经纬度
    /**
     * Only mGeoFenceReceiver changes this flag, and it starts false, so sign-in is refused until a
     * fence broadcast with status 1 or 3 arrives.
     */
    private boolean wheCanSignIn = false;
    /**
     * Null when the intent carries no VisitSaveBean; a click inside the range then does nothing at
     * all.
     */
    private VisitSaveBean saveBean;

    // -------------------------------global views---------------------------------
    @BindView(R.id.title_bar) PTitleBarView mPTitleBarView;
    @BindView(R.id.tv_status) TextView mStatus;                     //显示当前的定位状态
    @BindView(R.id.tv_adress) TextView mLocation;                   //显示具体的位置
    @BindView(R.id.rl_sigin_in) RelativeLayout mSignInBtn;
    @Inject SignInMapDetailsPresent mPresent;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_sign_in_map;
    }

    /**
     * The order matters: initMap must run before initFence, because addCenterMarker needs mAMap,
     * and initFence sets centerLatLng before addRoundFence reads it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //取出网点名称、ID和经纬度
        mPointName = getIntent().getStringExtra(Params.POINT_NAME);
        mCustomId = getIntent().getStringExtra(Params.CUSTOMID);
        // Missing coordinate extras default to 0, which puts the fence and the markers at latitude
        // 0, longitude 0.
        mPointLatitude = getIntent().getDoubleExtra(Params.LATITUDE, 0);
        mPointLongitude = getIntent().getDoubleExtra(Params.LONGITUDE, 0);
        saveBean = (VisitSaveBean) getIntent().getSerializableExtra(Params.VISIT_BEAN);//获取巡访记录传过来的bean
        initToolbar();
        initMap();
        initFence();
        addRoundFence();
        mPresent.addTipMarker(mPointName, mCrrentPosition, mPointLatitude, mPointLongitude, mAMap);
        initLocation();
        initListener();
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle("打卡位置");
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    /**
     * The map is looked up only once; setLocationSource(this) makes the map call activate and
     * deactivate on this page.
     */
    private void initMap() {
        if (mAMap == null) {
            mAMap = ((SupportMapFragment) getSupportFragmentManager().
                    findFragmentById(R.id.sign_map)).getMap();
            mAMap.setLocationSource(this);
            //自定义设置地图的方法
            AmapOptionUtils.amapOptions(mAMap, R.drawable.map_gps_point_mine);
        }
    }

    /**
     * 初始化圆形围栏
     */
    private void initFence() {
        markerOption = new MarkerOptions().draggable(true);
        // 注册围栏状态广播
        IntentFilter fliter = new IntentFilter();
        // The same action string is passed to createPendingIntent and checked in onReceive; all
        // three must match, or fence events never reach the receiver.
        fliter.addAction("com.ybwp.geofence.round");
        registerReceiver(mGeoFenceReceiver, fliter);
        // 获取对象
        fenceClient = new GeoFenceClient(this);
        fenceClient.createPendingIntent("com.ybwp.geofence.round");
        fenceClient.setGeoFenceListener(this);
        // 1: 进入围栏时触发
        fenceClient.setActivateAction(1);
        //在目标点处添加中心marker
        centerLatLng = new LatLng(mPointLatitude, mPointLongitude);
        // Places the draggable center marker at the site; drawFence2Map later removes it once the
        // fence circle is drawn.
        addCenterMarker(centerLatLng);
    }

    /**
     * 添加围栏
     */
    private void addRoundFence() {
        DPoint centerPoint = new DPoint(centerLatLng.latitude, centerLatLng.longitude);
        // mCustomId is the fence's custom id; onGeoFenceCreateFinished receives it back when the
        // fence is created.
        fenceClient.addGeoFence(centerPoint, fenceRadius, mCustomId);
    }

    /**
     * 添加定位
     * 这个地方是定位的监听器
     */
    private void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        // This client is only configured here; startLocation runs in activate, which the map calls
        // because this page is its location source.
        mlocationClient.setLocationOption(LocationOptionUtils.getSignInOption());
        mlocationClient.setLocationListener(this);
    }

    private void initListener() {
        mSignInBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both checks must hold: the flag comes from the last fence broadcast and the
                // distance from the latest fix. With fenceRadius 160, a fix 159.9 m away passes
                // the distance test, but the click is still rejected if no status 1 or 3 broadcast
                // has arrived.
                if (wheCanSignIn && isInsideFence()) {
                    // A null bean makes an in-range click a silent no-op, with no toast.
                    if (saveBean != null){
                        // The record is submitted only when all five fields are non-empty.
                        if (!(StringUtil.isEmpty(saveBean.names) || StringUtil.isEmpty(saveBean.contentType) ||
                                StringUtil.isEmpty(saveBean.suggestionType) ||
                                StringUtil.isEmpty(saveBean.valuePrem) || StringUtil.isEmpty(saveBean.coopCompany))){
                            // A successful submission arrives in showData, which ends this page.
                            mPresent.saveDailyPatrolInfo(saveBean);
                        }else {
                            ToastUtils.showSingleToast("网络异常，请稍后再试！");
                        }
                    }
                } else {
                    ToastUtils.showSingleToast("未进入打卡范围,请稍后再打");
                }
            }
        });
    }

    /**
     * Returns false until onLocationChanged has stored a successful fix, because mCurrentLatLng
     * starts null.
     */
    private boolean isInsideFence() {
        return mCurrentLatLng != null && centerLatLng != null
                && AMapUtils.calculateLineDistance(mCurrentLatLng, centerLatLng) <= fenceRadius;
    }

    @Override
    public void showData(RemoteResponse response) {
        // 网点打卡成功，巡访记录已提交！
        ToastUtils.showSingleToast("网点打卡成功，巡访记录已提交！");
        BusProvider.getBus().post(new SignInSuccessEvent());
        finish();
    }

    /**
     * 添加标记
     * centerMarker小圆点
     *
     * @param latlng 目的地经纬度
     */
    public void addCenterMarker(LatLng latlng) {
        // The marker is created once from markerOption; later calls only move it.
        if (centerMarker == null) {
            centerMarker = mAMap.addMarker(markerOption);
        }
        //地图上添加单个marker类

        centerMarker.setPosition(latlng);
        markerList.add(centerMarker);
    }


    /**
     * Resets centerMarker to null, so a later addCenterMarker call creates a fresh marker instead
     * of reusing the removed one.
     */
    public void removeMarkers() {
        if (centerMarker != null) {
            centerMarker.remove();
            centerMarker = null;
        }
        if (markerList != null && markerList.size() > 0) {
            for (Marker marker : markerList) {
                marker.remove();
            }
            markerList.clear();
        }
    }

    //画出圆形范围
    private void drawCircle(GeoFence fence) {
        // The circle uses the fence's own center and radius, not centerLatLng and fenceRadius, so
        // it reflects what the fence client actually created.
        LatLng center = new LatLng(fence.getCenter().getLatitude(),
                fence.getCenter().getLongitude());
        mAMap.addCircle(new CircleOptions().center(center)
                .radius(fence.getRadius()).strokeColor(Constant.STROKE_COLOR)
                .fillColor(Constant.FILL_COLOR).strokeWidth(Constant.STROKE_WIDTH));

        boundsBuilder.include(center);
    }

    /**
     * 广播监听器
     * 监听围栏状态变化广播
     */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.ybwp.geofence.round")) {
                Bundle bundle = intent.getExtras();
                // Statuses 1 and 3 allow sign-in, while 2 and 4 forbid it. Status 4 also replaces
                // the address with a location-failure text, and status 2 shows the last known
                // address; any other value changes nothing.
                int status = bundle.getInt("event");
                switch (status) {
                    case 4:
                        mStatus.setText("未进入打卡范围");
                        mLocation.setText("定位失败");
                        wheCanSignIn = false;
                        break;
                    case 1:
                        mStatus.setText("已进入打卡范围");
                        wheCanSignIn = true;
                        break;
                    case 2:
                        mStatus.setText("未进入打卡范围");
                        mLocation.setText(mCrrentPosition);
                        wheCanSignIn = false;
                        break;
                    case 3:
                        mStatus.setText("已进入打卡范围");
                        wheCanSignIn = true;
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Runs on a new thread while holding lock. It returns early on an empty list, draws only
     * fences whose id is not yet in fenceMap, removes the markers after each new circle, and
     * swallows any Throwable.
     */
    void drawFence2Map() {
        new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (lock) {
                        if (fenceList == null || fenceList.isEmpty()) {
                            return;
                        }
                        for (GeoFence fence : fenceList) {
                            if (fenceMap.containsKey(fence.getFenceId())) {
                                // 已绘制过该围栏
                                continue;
                            }
                            //在地图上画圆
                            drawCircle(fence);
                            //移除多余的marker
                            removeMarkers();
                            fenceMap.put(fence.getFenceId(), fence);
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }.start();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Keeps the map's listener for forwarding fixes, creates the client if deactivate has
        // cleared it, and starts location updates.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mlocationClient.setLocationOption(LocationOptionUtils.getSignInOption());
            mlocationClient.setLocationListener(this);
        }
        mlocationClient.startLocation();
    }

    @Override
    public void deactivate() {
        // Clearing mListener makes onLocationChanged ignore any fix that still arrives; the client
        // is destroyed and rebuilt on the next activate.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
        Message msg = Message.obtain();
        if (errorCode == 0) {
            fenceList.addAll(geoFenceList);
            msg.obj = customId;
            msg.what = 0;
        } else {
            msg.arg1 = errorCode;
            msg.what = 1;
        }
        handler.sendMessage(msg);
    }

    Object lock = new Object();

    List<GeoFence> fenceList = new ArrayList<GeoFence>();

    /**
     * Created with no looper argument during construction, so messages are handled on the thread
     * that built the activity; drawing is then started from there.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Log.e(TAG, "添加围栏成功,customId: " + mCustomId);
                    drawFence2Map();
                    break;
                case 1:
                    int errorCode = msg.arg1;
                    Log.e(TAG, "添加围栏失败 " + errorCode);
                    break;
            }
        }
    };

    /**
     * 更新地理位置，这里使用高德地图的SDK
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix is ignored while mListener is null, that is, before activate or after deactivate.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                mCrrentPosition = aMapLocation.getAddress();
                // Storing this fix is what lets isInsideFence return true; a failed fix keeps the
                // previous position.
                mCurrentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                mLocation.setText(aMapLocation.getAddress());
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": "
                        + aMapLocation.getErrorInfo();
                Log.e(TAG, errText);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered inside a try because unregisterReceiver throws if the
        // receiver is not registered; the error is ignored.
        super.onDestroy();
        try {
            unregisterReceiver(mGeoFenceReceiver);
        } catch (Throwable e) {
        }

        if (fenceClient != null) {
            fenceClient.removeGeoFence();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * Intent extra keys that the caller must use when starting this page; CUSTOMID maps to the key
     * "network_Id".
     */
    public static class Params extends BaseParam {
        public static final String VISIT_BEAN = "visit_bean";
        public static final String POINT_NAME = "point_name";
        public static final String CUSTOMID = "network_Id";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
    }
}
