/*
 * Applies one fixed setup to a caller's AMap: it zooms the camera, sets which touch gestures and
 * on-screen controls are on, and shows indoor maps. It then turns on the my-location layer with
 * the given icon. The map must already exist and drawableImage must be a drawable resource id,
 * since it is loaded with BitmapDescriptorFactory.fromResource.
 */
package com.zallerio.ybwp.module.networkdot.AmapUtils;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * 高德地图配置参数工具类
 */

public class AmapOptionUtils {

    /**
     * 高德地图配置参数
     */
    public static void amapOptions(AMap mAMap, int drawableImage){
        // 地图缩放
        mAMap.moveCamera(CameraUpdateFactory.zoomBy(7));
        // 设置旋转是否可以
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        // 设置滑动手势是否可以
        mAMap.getUiSettings().setScrollGesturesEnabled(true);
        // 设置缩放手势是否可以
        mAMap.getUiSettings().setZoomGesturesEnabled(true);
        // 设置是否显示定位按钮
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 设置是否以地图中心点缩放
        mAMap.getUiSettings().setGestureScaleByMapCenter(true);
        // 设置是否显示缩放按钮
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        // 设置地图logo
        mAMap.getUiSettings().setLogoBottomMargin(-100);
        // zoomBy is relative, so calling this method twice on the same map zooms in by 7 levels
        // twice.
        mAMap.showIndoorMap(true);

        // The accuracy circle gets zero alpha for its stroke and fill and zero stroke width, so
        // only the icon shows. The style is set before the layer is enabled, so the layer appears
        // with this style from the start.
        MyLocationStyle  mStyle = new MyLocationStyle();

        // 自定义定位蓝点图标
        mStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(drawableImage));
        // 自定义精度范围的圆形边框颜色
        mStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 自定义精度范围的圆形边框宽度
        mStyle.strokeWidth(0.0f);
        // 设置圆形的填充颜色
        mStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

        // 将自定义的 myLocationStyle 对象添加到地图上
        mAMap.setMyLocationStyle(mStyle);
        // 设置是否显示定位图层
        mAMap.setMyLocationEnabled(true);
        // 设置定位类型
        mAMap.setMyLocationType(1);
    }
}
