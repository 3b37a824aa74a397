/*
 * Stand-in for AMap 3D map SDK's LocationSource: the app supplies positions to the map's my-location layer.
 * The map calls activate when the layer turns on (and the map is showing) and deactivate when it turns off or pauses.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
