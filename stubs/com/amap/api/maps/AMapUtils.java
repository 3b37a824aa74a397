/*
 * Stand-in for AMap 3D map SDK's AMapUtils: the distance in metres between two points, on the WGS84
 * ellipsoid (android.location.Location.distanceBetween).
 */
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private AMapUtils() {
    }

    public static float calculateLineDistance(LatLng a, LatLng b) {
        float[] result = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
        return result[0];
    }
}
