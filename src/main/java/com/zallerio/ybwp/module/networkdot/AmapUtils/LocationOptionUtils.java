/*
 * Builds AMapLocationClientOption objects for three uses: a sign-in request, continuous position
 * reporting, and a single current-position fix. Each call returns a new option object that the
 * caller hands to its location client. Changing one getter does not affect the others, except the
 * protocol setting in getDefaultOption, which is set through a static setter.
 */
package com.zallerio.ybwp.module.networkdot.AmapUtils;

import com.amap.api.location.AMapLocationClientOption;

/**
 * 定位参数设置工具类（位置上报）
 */

public class LocationOptionUtils {
    /**
     * 签到
     */
    public static AMapLocationClientOption getSignInOption() {
        // Only the location purpose is set here, so every other setting keeps the library's
        // default value.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        return option;
    }
    /**
     * 默认情况（位置上报）
     */
    public static AMapLocationClientOption getDefaultOption() {
        // This option locates repeatedly, once every 2000 ms, with a 30000 ms request timeout and
        // reverse-geocoded addresses. The protocol call is static on AMapLocationClientOption, so
        // it applies at class level and not only to this object.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置是否GPS优先
        mOption.setGpsFirst(false);
//设置是否允许模拟位置
        mOption.setMockEnable(false);
//定位请求超时时间
        mOption.setHttpTimeOut(30000);
//定位间隔 单位毫秒
        mOption.setInterval(2000);
//设置是否开启缓存
        mOption.setLocationCacheEnable(true);
//设置是否返回逆地理地址信息
        mOption.setNeedAddress(true);
//设置是否只定位一次
        mOption.setOnceLocation(false);
//设置是否获取最近3s内精度最高的一次定位结果
        mOption.setOnceLocationLatest(false);
//设置网络请求协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
//设置是否使用传感器
        mOption.setSensorEnable(false);
//设置是否开启wifi扫描
        mOption.setWifiScan(true);
//关闭缓存
        mOption.setLocationCacheEnable(false);
//设置逆地理编码语言类型
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        // The cache flag is set twice, first to true and then to false, so the returned option has
        // caching off.
        return mOption;
    }

    /**
     * 当前位置 设置定位参数
     */
    public static AMapLocationClientOption getCurrentOption() {
        // Unlike getDefaultOption, this option locates once, keeps the cache on and does not set
        // an interval or request an address. Use it for a single current-position fix.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否开启wifi扫描
        mLocationOption.setWifiScan(true);
        // 设置定位请求超时时间 单位是毫秒
        mLocationOption.setHttpTimeOut(30000);
        // 设置是否GPS优先
        mLocationOption.setGpsFirst(false);
        // 设置是否获取最近3s内精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        // 设置是否开启缓存
        mLocationOption.setLocationCacheEnable(true);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        // 设置是否使用传感器
        mLocationOption.setSensorEnable(false);
        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        // The caller owns the new option. Nothing is kept in this class between calls.
        return mLocationOption;
    }

}
