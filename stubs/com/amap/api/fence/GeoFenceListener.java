/*
 * Stand-in for AMap location SDK's GeoFenceListener: told when fences were added (errorCode 0 = ok).
 */
package com.amap.api.fence;

import java.util.List;

public interface GeoFenceListener {
    void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId);
}
