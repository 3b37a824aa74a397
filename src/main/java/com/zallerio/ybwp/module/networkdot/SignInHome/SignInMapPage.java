/*
 * Shows the sign-in screen for a network point and lets the member sign in only while a geofence
 * broadcast reports them inside a circle around that point. initData reads the point's ids and
 * coordinates from the launching intent and asks for location permissions. Once they are granted,
 * it registers the fence receiver, adds a round fence and starts location updates. The receiver
 * sets wheCanSignIn, which the sign-in click checks before calling the presenter. The presenter's
 * result comes back through showData, which offers a jump to the visit details, and location is
 * stopped in onPause and restarted in onResume through activate.
 */
package com.zallerio.ybwp.module.networkdot.SignInHome;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordModel;
import com.zallerio.ybwp.common.event.SignInSuccessEvent;
import com.zallerio.ybwp.module.networkdot.AmapUtils.LocationOptionUtils;
import com.zallerio.ybwp.module.networkdot.SignInDetails.SignDetailMapPage;
import com.zallerio.ybwp.module.visit.visitDetails.VisitDetailsPage;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.TimeUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 签到（高德地图实现）
 */
public class SignInMapPage extends BaseActivity implements GeoFenceListener, LocationSource, AMapLocationListener {

    String TAG = SignInMapPage.class.getSimpleName();
    /**
     * Null whenever location is stopped, because deactivate destroys and clears it and activate
     * rebuilds it; onPause reads this nullness to decide whether onResume must restart location.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    //前一个页面传过来的参数
    private String mMemberId;
    private String mAdress;
    private String mCustomId;
    /**
     * Holds the address from the last successful fix; the fence receiver shows it for status 2, so
     * it is still null there if no fix has arrived yet.
     */
    private String mCrrentPosition;//当前位置
    private String mPointName;//网点名称
    /**
     * Read with a default of 0 when the extra is absent, so a missing extra puts the fence centre
     * at latitude 0, longitude 0.
     */
    private double mPointLatitude; //定点经纬度
    private double mPointLongitude;

    @Inject
    SignInMapPresent mPresent;
    @BindView(R.id.tv_time_month)
    TextView mYearOrMonth;
    @BindView(R.id.tv_location_status)
    TextView mLoactionStatus;
    @BindView(R.id.tv_location)
    TextView mLocation;
    @BindView(R.id.tv_time_am)
    TextView mTimeAm;
    @BindView(R.id.tv_time_pm)
    TextView mTimePm;
    @BindView(R.id.iv_signin_top)
    ImageView imageViewTop;
    @BindView(R.id.iv_signin_bottom)
    ImageView imageViewBottom;

    private GeoFenceClient fenceClient = null;
    /**
     * Passed straight to addGeoFence, so changing it changes how close the device must be before
     * the receiver can enable sign-in.
     */
    private float fenceRadius = 160; //默认是160的半径范围 单位 m
    private MarkerOptions markerOption = null;
    private LatLng centerLatLng = null;
    /**
     * Gate for the sign-in button; only the fence receiver changes it, and it starts false, so
     * nothing is posted before the first fence broadcast.
     */
    private boolean wheCanSignIn = false;
    //暂停时是否停止了定位
    private boolean mLocationPaused = false;
    /**
     * Receives the broadcasts that the fence client sends through the pending intent made in
     * initFence; the action string here, in the filter and in createPendingIntent must match or no
     * status ever arrives.
     */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle;
            if (intent.getAction().equals("com.ybwp.geofence.round")) {
                //解析广播内容
                bundle = intent.getExtras();
                //获取围栏行为：
                int status = bundle.getInt("event");
                // Status 1 and 3 enable sign-in, while 2 and 4 disable it; 2 shows the last known
                // address and 4 a failure text, and any other value leaves the flag and the texts
                // unchanged.
                switch (status) {
                    case 1:
                        mLoactionStatus.setText("已进入网点打卡范围");
                        wheCanSignIn = true;
                        break;
                    case 2:
                        mLoactionStatus.setText("未进入网点打卡范围");
                        mLocation.setText(mCrrentPosition);
                        wheCanSignIn = false;
                        break;
                    case 3:
                        mLoactionStatus.setText("已进入网点打卡范围");
                        wheCanSignIn = true;
                        break;
                    case 4:
                        mLoactionStatus.setText("未进入网点打卡范围");
                        mLocation.setText("定位失败");
                        wheCanSignIn = false;
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    protected void injectorComponent() {
        // Injection must run first, since mPresent is null until the component fills it and
        // attachV is called on it.
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_map_sign_in;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mMemberId = getIntent().getStringExtra(Params.MEMBER_ID);
        mAdress = getIntent().getStringExtra(Params.DOT_ADRESS);
        mPointName = getIntent().getStringExtra(Params.POINT_NAME);
        mCustomId = getIntent().getStringExtra(Params.CUSTOMID);
        mPointLatitude = getIntent().getDoubleExtra(Params.LATITUDE, 0);
        mPointLongitude = getIntent().getDoubleExtra(Params.LONGITUDE, 0);
        initbgBitmap();
        mPresent.getSignInData(mMemberId, mCustomId, false);
        //请求权限 显示对话框等操作
        getRxPermissions().request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    // Fence and location start only when both permissions are granted; on denial
                    // nothing starts, wheCanSignIn stays false and the sign-in button only shows
                    // the toast.
                    if (granted) {
                        //已经得到授权进行下面的操作
                        //1.初始化围栏 2.添加围栏 3.进行定位
                        initFence();
                        // Order matters: initFence creates fenceClient and centerLatLng, which
                        // addRoundFence dereferences.
                        addRoundFence();
                        initLocation();
                    }
                });
    }

    private void initbgBitmap() {
    }

    //初始化围栏
    private void initFence() {
        markerOption = new MarkerOptions().draggable(true);
        //接受触发围栏后的广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ybwp.geofence.round");
        // Android 13 and later take a receiver flag; RECEIVER_NOT_EXPORTED limits the receiver to
        // broadcasts sent from within the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mGeoFenceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mGeoFenceReceiver, filter);
        }
        fenceClient = new GeoFenceClient(this);
        // Ties fence events to the same action the receiver was just registered for.
        fenceClient.createPendingIntent("com.ybwp.geofence.round");
        //设置围栏的触发行为,这里设置的为进入,离开,在范围内. 进入是 1 ，离开是 2 ，在内部是 4
        //7 就是3种行为都包括在内
        fenceClient.setGeoFenceListener(this);
        fenceClient.setActivateAction(7);
        // Built from the intent coordinates and read back by addRoundFence, so it must be set
        // before that call.
        centerLatLng = new LatLng(mPointLatitude, mPointLongitude);
    }

    //增加周边围栏
    private void addRoundFence() {
        // Converts the centre to the fence library's point type; mCustomId is passed as the
        // fence's custom id.
        DPoint centerPoint = new DPoint(centerLatLng.latitude, centerLatLng.longitude);
        //添加并创建围栏
        fenceClient.addGeoFence(centerPoint, fenceRadius, mCustomId);
    }

    //围栏创建后的回调 可获得围栏创建是否成功以及状态信息
    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
    }

    /**
     * First-time setup of the location client; activate repeats the same setup when the client is
     * null, so the two must change together if the options change.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = LocationOptionUtils.getSignInOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(this);
        //启动定位
        locationClient.startLocation();
    }

    @OnClick({R.id.rl_sign_in_go_details, R.id.p_title_bar_left_btn, R.id.rl_sigin_in})
    public void Onclick(View view) {
        // Back finishes the page, details opens the map detail page with the point's coordinates,
        // name and id, and sign-in posts only while wheCanSignIn is true.
        switch (view.getId()) {
            case R.id.p_title_bar_left_btn:
                finish();
                break;
            case R.id.rl_sign_in_go_details:
                Router.newIntent(this).to(SignDetailMapPage.class)
                        .putDouble(Params.LATITUDE, mPointLatitude) //纬度
                        .putDouble(Params.LONGITUDE, mPointLongitude) //经度
                        .putString(Params.POINT_NAME, mPointName) //点名称
                        .putString("network_Id", mCustomId) //网点ID
                        .launch(false);
                break;
            case R.id.rl_sigin_in:
                if (wheCanSignIn) {
                    // The address sent is the network point's address from the intent, not the
                    // device's current address.
                    mPresent.signInMap(mMemberId, mCustomId, mAdress, true);
                } else {
                    ToastUtils.showSingleToast("未进入打卡范围,请稍后再打");
                }
                break;
        }
    }

    /**
     * Fills the morning time from the first record and the afternoon time from the second. Each
     * visitTime is split on a single space and must give exactly two parts, of which the second is
     * shown; a value with no space or with two spaces leaves the text unchanged.
     */
    public void setSignList(List<VisitRecordModel> signInList) {
        if (signInList != null && signInList.size() > 0) {
            VisitRecordModel amModel = signInList.get(0);
            if (amModel != null) {
                if (StringUtil.isNotEmpty(amModel.visitTime)) {
                    String[] visitVime = amModel.visitTime.split(" ");
                    if (visitVime.length == 2 && StringUtil.isNotEmpty(visitVime[1])) {
                        mTimeAm.setText(visitVime[1]);
                    }
                }
            }
            // The second record is optional, so a one-element list updates only the morning time.
            if (signInList.size() > 1) {
                VisitRecordModel pmModel = signInList.get(1);
                if (pmModel != null) {
                    if (StringUtil.isNotEmpty(pmModel.visitTime)) {
                        String[] visitVime = pmModel.visitTime.split(" ");
                        if (visitVime.length == 2 && StringUtil.isNotEmpty(visitVime[1])) {
                            mTimePm.setText(visitVime[1]);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void showData(RemoteResponse response) {
        mPresent.getSignInData(mMemberId, mCustomId, false);
        // Only a VisitRecordModel result opens the dialog; the presenter passes the nested content
        // object here.
        if (response instanceof VisitRecordModel) {
            VisitRecordModel signInModel = (VisitRecordModel) response;
            if (signInModel != null) {
                // Both buttons finish this page; the first listener also opens VisitDetailsPage
                // with the new record's id.
                PageDialogUtils.showDoubleBtnDialog(SignInMapPage.this,
                        Resource.tip(this, R.string.dot_sign_in_success),
                        Resource.tip(this, R.string.dot_sign_in_success_info),
                        Resource.tip(this, R.string.dot_sign_in_success_negate),
                        Resource.tip(this, R.string.dot_sign_in_success_comfirm),
                        v -> {
                            //跳转到详情页面
                            Router.newIntent(SignInMapPage.this).to(VisitDetailsPage.class)
                                    .putString("visitingRecordId", signInModel.id)
                                    .launch(false);
                            finish();
                        }
                        , v -> {
                            finish();
                        });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location restarts only if onPause stopped a live client, so a page whose permissions
        // were never granted does not start location on resume.
        if (mLocationPaused) {
            mLocationPaused = false;
            // null is accepted because activate never uses its listener argument.
            activate(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records whether a client existed before deactivate clears it; read afterwards it would
        // always be false.
        mLocationPaused = locationClient != null;
        deactivate();
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered inside a try because unregisterReceiver throws when it was
        // never registered, as happens when permissions were denied and initFence never ran.
        super.onDestroy();
        //移除广播
        try {
            //广播可能会出现未注册异常
            unregisterReceiver(mGeoFenceReceiver);
        } catch (Throwable throwable) {
        }
        //移除围栏
        if (fenceClient != null) {
            // fenceClient stays null when permissions were denied, hence the check.
            fenceClient.removeGeoFence();
        }
        // Repeating deactivate is harmless since it checks for null and clears the fields.
        deactivate();
    }

    /*定位实现的方法 激活定位*/
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Rebuilds the client after deactivate has destroyed and cleared it; startLocation runs
        // whether or not a new client was built.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = LocationOptionUtils.getSignInOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    /*定位实现的的方法 停止定位*/
    @Override
    public void deactivate() {
        // stopLocation then onDestroy releases the client, and the fields are cleared so activate
        // knows to build a new one.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
        locationOption = null;
    }

    /*定位成功改变的回调 定位成功之后 判断位置状态*/
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is a successful fix, and only then are the address and the date
            // updated.
            if (aMapLocation.getErrorCode() == 0) {
                mCrrentPosition = aMapLocation.getAddress();
                mLocation.setText(aMapLocation.getAddress());
                // The fix time is formatted as year-month-day and split on '-'; three parts are
                // joined with the Chinese year, month and day characters, and any other result is
                // shown as formatted.
                String yearOrmonth = TimeUtils.formatUTC(aMapLocation.getTime(), "yyyy-MM-dd");
                if (StringUtil.isNotEmpty(yearOrmonth)) {
                    String[] array = yearOrmonth.split("-");
                    if (array.length == 3)
                        mYearOrMonth.setText(array[0] + "年" + array[1] + "月" + array[2] + "日");
                    else {
                        mYearOrMonth.setText(yearOrmonth);
                    }
                }
            } else {
                // Code 12 gets a toast asking to enable the app's location permission; every other
                // error code gets the network toast.
                if (aMapLocation.getErrorCode() == 12) {
                    ToastUtils.showSingleToast("请在设备的设置中开启app的定位权限!");
                } else {
                    ToastUtils.showSingleToast("定位失败，请检查网络后重新开启定位！");
                }
            }
        } else {
            ToastUtils.showSingleToast("定位失败，请检查网络后重新开启定位!");
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts the page into EventBus delivery, which onEvent relies on.
        return true;
    }

    @Subscribe
    public void onEvent(SignInSuccessEvent signInSuccessEvent) {
        // Closes the page whenever a SignInSuccessEvent is posted.
        finish();
    }

    /**
     * Keys of the extras that initData reads; a caller must put its values under these names.
     */
    public static class Params extends BaseParam {
        public static final String MEMBER_ID = "member_id";
        public static final String DOT_ADRESS = "dot_adress"; //网点地址
        public static final String CUSTOMID = "network_id";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String POINT_NAME = "point_name"; //网点名称

    }
}
