/*
 * Lets the user pick an address on an AMap map and returns it to the calling screen as a PoiItem.
 * A location fix or the end of a camera move sets the search center, resets paging and runs a
 * nearby keyword search within 5000 m, whose results fill the recycler list. Typing in the
 * SearchView runs an unbounded city-wide search whose results fill a suggestion ListView instead.
 * doSearchQuery and onPoiSearched share the query, mIsBound, currentPage, latLonPoint and
 * conrrectCity fields, so the last request decides how the next response is routed. Tapping a row
 * in either list sets the result and finishes.
 */
package com.zallerio.ybwp.module.networkdot.DotAdressUpdate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.MapSearchItemAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.networkdot.AmapUtils.AmapOptionUtils;
import com.zallerio.ybwp.module.networkdot.AmapUtils.LocationOptionUtils;
import com.zallerio.ybwp.module.networkdot.AmapUtils.MapToastUtil;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.SearchhViewUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户新增、修改经纬度映射到地图的地点标记
 */

public class AdressUpdateMapPage extends BaseActivity implements LocationSource,
        AMapLocationListener, AMap.OnMapLoadedListener,
        AMap.OnCameraChangeListener, SearchView.OnQueryTextListener, PoiSearch.OnPoiSearchListener {

    private String TAG = AdressUpdateMapPage.class.getSimpleName();
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.tv_location_failed)
    TextView mLocationFailed;
    @BindView(R.id.search_keyword)
    SearchView mSearchView;
    @BindView(R.id.tv_research_cancel)
    TextView mSearchCancel;
    @BindView(R.id.lv_address_search_keys)
    ListView mListView;

    private AMap mAMap;
    private AMapLocationClient mlocationClient;
    /**
     * Listener the map supplies through activate; fixes are forwarded to it to draw the position
     * dot, and while it is null onLocationChanged ignores every fix.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private PoiResult poiResult;
    private SearchKeyAdapter mSearchKeyAdapter;
    /**
     * Suggestion rows from unbounded keyword searches; this same list instance is given to
     * mSearchKeyAdapter, so clearing or refilling it changes what the ListView shows.
     */
    private List<PoiItem> mKeyList = new ArrayList<>();
    private MapSearchItemAdapter mBaseQuickAdapter;
    /**
     * Accumulated nearby results shown in the recycler list; page 1 replaces its contents and
     * later pages are appended.
     */
    private List<PoiItem> mData = new ArrayList<>();
    /**
     * Keyword for both search kinds; it starts as the residential term and becomes whatever
     * non-empty text the user last typed, so later nearby searches use that text too.
     */
    private String mKeyWords = "住宅";
    private PoiSearch poiSearch;
    /**
     * Center of the bounded search, taken from the latest good fix or camera target; a bounded
     * search before either has happened has no center.
     */
    private LatLonPoint latLonPoint;
    /**
     * Next page of the nearby search. It is reset to 1 when the camera stops moving or a fix arrives, and
     * incremented only when a nearby page returns items.
     */
    private int currentPage = 1;
    /**
     * Mode of the most recent doSearchQuery call, read by onPoiSearched to send results to the
     * recycler list (true) or the suggestion list (false).
     */
    private boolean mIsBound;
    /**
     * 中心点marker
     */
    private Marker screenMarker = null;
    /**
     * Latest query sent; onPoiSearched drops any response whose query does not equal it, so a slow
     * reply to an older keyword or page cannot overwrite newer results.
     */
    private PoiSearch.Query query;
    /**
     * City from the latest good fix, used to scope every search; empty until such a fix arrives.
     */
    private String conrrectCity = "";

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.map_page_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Map first, then lists, then the search view: initRecycleView creates mSearchKeyAdapter
        // before initSearchKey registers the text listener that fills it.
        initToolbar();
        initMap();
        initRecycleView();
        initSearchKey();
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        //地址维护
        mPTitleBarView.setPageTitle("地址维护");
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    private void initMap() {
        if (mAMap == null) {
            // Listeners are registered only the first time the map is obtained; setLocationSource
            // hands this activity to the map, which then drives activate and deactivate.
            mAMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
            mAMap.setOnMapLoadedListener(this);//地图加载完成监听
            mAMap.setOnCameraChangeListener(this);
            mAMap.setLocationSource(this);// 设置定位监听

            AmapOptionUtils.amapOptions(mAMap, R.drawable.map_gps_point);
        }
    }

    private void initRecycleView() {
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        mBaseQuickAdapter = new MapSearchItemAdapter(R.layout.adapter_map_search_item_layout, mData);
        attachRecyclerView(mXRecyclerContentLayout, mBaseQuickAdapter);
        mSearchKeyAdapter = new SearchKeyAdapter(this, mKeyList);
        mListView.setAdapter(mSearchKeyAdapter);
        mSearchKeyAdapter.notifyDataSetChanged();

        // RESULT_CODE__ADRESS_UPDATE with the "extra_pioitem" extra returns the chosen PoiItem to the
        // caller. The suggestion list below uses the same contract.
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItem poiItem = mBaseQuickAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("extra_pioitem", poiItem);
            setResult(Constant.RESULT_CODE__ADRESS_UPDATE, intent);
            finish();
        });

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mKeyList != null) {
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard, then returns the tapped suggestion with the same result code
                // and extra as the nearby list.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                PoiItem poiItem = mKeyList.get(position);
                Intent intent = new Intent();
                intent.putExtra("extra_pioitem", poiItem);
                setResult(Constant.RESULT_CODE__ADRESS_UPDATE, intent);
                finish();
            }
        });
    }

    @Override
    public void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    private void initSearchKey() {
        // 设置输入框光标
        SearchhViewUtils.setCursorIcon(mSearchView);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setIconified(false); // 不以图标形式显示
        mSearchView.onActionViewExpanded(); // 默认展开，与下一行联合使用优化体验
        mSearchView.setIconifiedByDefault(true);
        // 不显示提交按钮
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.clearFocus(); // 不设获取焦点 打开页面不会弹出键盘
    }

    @Override
    public void onTitleLeftTipPressed() {
        // Back first closes an open suggestion list and stays on the page; only a press with the
        // list hidden finishes, without setting a result.
        if (mListView.getVisibility() == View.VISIBLE) {
            mListView.setVisibility(View.GONE);
            mSearchView.clearFocus(); // 收起键盘
            return;
        }
        finish();
    }

    @OnClick({R.id.tv_research_cancel, R.id.tv_location_failed})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_research_cancel:
                UiUtils.hideSoftInput(this, mSearchView);
                mListView.setVisibility(View.GONE);
                mSearchCancel.setVisibility(View.GONE);
                // Clearing the query fires onQueryTextChange with empty text, which empties
                // mKeyList.
                mSearchView.setQuery("", false);
                break;
            case R.id.tv_location_failed:
                // Opens the app's settings page only while no location client exists; with a
                // client running the tap does nothing.
                if (mlocationClient == null) {
                    startAppSettings();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh Query and PoiSearch on every call and replaces query, so only the newest
     * response is accepted. Example: a camera move calls it with (mKeyWords, true, 1, 10), asking
     * for the first ten nearby results.
     */
    protected void doSearchQuery(String keywords, boolean isBound, int currentPage, int pageSize) {
        mIsBound = isBound;
        // Empty type string; the city is conrrectCity, which is empty before the first good fix.
        query = new PoiSearch.Query(keywords, "", conrrectCity);
        query.setPageSize(pageSize);
        query.setPageNum(currentPage);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Bounded searches rely on latLonPoint, set by onLocationChanged or onCameraChangeFinish.
        if (isBound) {
            //设置地图扫描半径
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 5000, true));
        }
        // Asynchronous; the response arrives later in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only rCode 1000 is handled as success; every other code goes to MapToastUtil.showerror.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(query)) {
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        // Routing follows mIsBound of the latest request, not of the request that
                        // produced this result.
                        if(mIsBound){
                            // Example: after a camera move currentPage is 1, so ten results
                            // replace mData and currentPage becomes 2; the next loadContinues asks
                            // for page 2, whose items are appended, and currentPage becomes 3.
                            if (currentPage == 1) {
                                mData.clear();
                            }
                            currentPage++;
                            mData.addAll(poiItems);
                            mBaseQuickAdapter.replaceData(mData);
                            if (poiItems.size() < 10) {
                            }
                        } else {
                            // Keyword results open the suggestion list over the map and replace
                            // all its rows.
                            mListView.setVisibility(View.VISIBLE);
                            mKeyList.clear();
                            mKeyList.addAll(poiItems);
                            mSearchKeyAdapter.setmListTips(mKeyList);
                            mSearchKeyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if(mIsBound){
                            // An empty first nearby page clears the list and reuses the failure
                            // label as a prompt; an empty later page leaves the list and
                            // currentPage unchanged.
                            if(currentPage==1){
                                mData.clear();
                                mBaseQuickAdapter.replaceData(mData);
                                mLocationFailed.setText("点击搜索周边地址");
                                mLocationFailed.setVisibility(View.VISIBLE);
                            }

                        } else {
                            MapToastUtil.show(this, R.string.no_result);
                        }
                    }
                }
            } else {
                MapToastUtil.show(this, R.string.no_result);
            }
        } else {
            MapToastUtil.showerror(this, rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        // Ignores the base class's pageNum and requests currentPage, the next page onPoiSearched
        // has not yet loaded, with the current keyword around latLonPoint.
        doSearchQuery(mKeyWords, true, currentPage, 10);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label is hidden on each resume and shows again only after a failed fix or an empty
        // first nearby page.
        mLocationFailed.setVisibility(View.GONE);
        // Only restarts an existing client; onPause has deactivate destroy and null it, so after a
        // pause a new client appears only when the map calls activate again.
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        deactivate();
    }

    @Override
    protected void onDestroy() {
        KeyboardUtils.hideSoftInput(this, mSearchView);
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are ignored while no map listener is set, that is between deactivate and the next
        // activate.
        if (mListener != null && amapLocation != null) {
            // Only error code 0 counts as a good fix; it moves the dot, becomes the search center
            // and city, and restarts nearby results from page 1.
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                latLonPoint = new LatLonPoint(amapLocation.getLatitude(),amapLocation.getLongitude());
                conrrectCity = amapLocation.getCity();
                currentPage = 1;
                doSearchQuery(mKeyWords, true, currentPage, 10);
            } else {
                // A failed fix is only logged and signalled by the label; tapping the label opens
                // app settings when no client exists.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
                mLocationFailed.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        // The client is created and started once per activation; a repeated activate reuses the
        // running client and just swaps the listener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mlocationClient.setLocationOption(LocationOptionUtils.getCurrentOption());
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // The client is destroyed, not just stopped, so the next activate builds a new one with
        // fresh options.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 监听提交事件
     * @param query
     * @return
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView default; searching already happens as
        // the text changes.
        return false;
    }

    /**
     * 监听文本变化
     * @param newText
     * @return
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Each non-empty change runs a new unbounded search for page 1 with up to 20 items, and
        // onPoiSearched keeps only the newest; empty text clears the suggestions but keeps the
        // last keyword in mKeyWords.
        if (StringUtil.isNotEmpty(newText)) {
            mSearchCancel.setVisibility(View.VISIBLE);
            mKeyWords = newText;
            doSearchQuery(mKeyWords, false, 1, 20);
        } else {
            if (mKeyList != null) {
                mKeyList.clear();
                mSearchKeyAdapter.notifyDataSetChanged();
            }
        }
        return false;
    }

    /**
     * 地图加载完成, 在屏幕中心添加Marker
     */
    @Override
    public void onMapLoaded() {
        // Uses the loaded map's camera target and projection to place the fixed pin.
        addMarkerInScreenCenter();
    }

    /**
     * Nothing happens while the camera moves; searching waits for onCameraChangeFinish.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * 移动地图时, 获取地图中心点并获取位置信息
     * @param cameraPosition
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The map center becomes the search center, so dragging the map under the fixed pin
        // chooses where nearby results come from.
        LatLng latLng = cameraPosition.target;
        latLonPoint = new LatLonPoint(latLng.latitude,latLng.longitude);
        currentPage = 1;
        doSearchQuery(mKeyWords, true, currentPage, 10);
        startJumpAnimation();
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter() {
        LatLng latLng = mAMap.getCameraPosition().target;
        // The center is converted to screen pixels so the marker can be pinned by pixel position.
        Point screenPosition = mAMap.getProjection().toScreenLocation(latLng);
        screenMarker = mAMap.addMarker(new MarkerOptions()
                .anchor(0.5f,0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_purple_pin)));
        // 设置Marker在屏幕上,不跟随地图移动
        screenMarker.setPositionByPixels(screenPosition.x,screenPosition.y-20);
    }

    /**
     * 地点跳动效果
     * 计算Marker上方50dp处的目标点，并平移至该点
     */
    public void startJumpAnimation() {
        // Null until the map has loaded and addMarkerInScreenCenter has run, so a camera change
        // before that only logs.
        if (screenMarker != null) {
            LatLng latLng = screenMarker.getPosition();
            Point point =  mAMap.getProjection().toScreenLocation(latLng);
            point.y -= UiUtils.dip2px(this,50);
            LatLng target = mAMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // The curve rises from 0 to 0.5 and falls back to 0, so the pin moves halfway toward
            // target and lands where it started: input 0 gives 0, 0.25 gives 0.375, 0.5 gives 0.5,
            // 0.75 gives about 0.067, 1 gives 0.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if(input <= 0.5) {
                        return (float) (0.5f - 2*(0.5-input)*(0.5-input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input-0.5f)*(1.5f-input)));
                    }

                }
            });
            // 600 ms covers the whole up-and-down.
            animation.setDuration(600);
            screenMarker.setAnimation(animation);
            screenMarker.startAnimation();

        } else {
            Log.e(TAG,"screenMarker is null");
        }
    }

    /**
     * 打开应用详情设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
