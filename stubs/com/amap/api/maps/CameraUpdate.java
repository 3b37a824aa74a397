/*
 * Stand-in for AMap 3D map SDK's CameraUpdate: a change of the camera (a new centre and/or a zoom, absolute or relative).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final LatLng target;
    private final float zoom;
    private final boolean relative;

    CameraUpdate(LatLng target, float zoom, boolean relative) {
        this.target = target;
        this.zoom = zoom;
        this.relative = relative;
    }

    CameraPosition applyTo(CameraPosition current) {
        float z = relative ? current.zoom + zoom : zoom;
        z = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
        return new CameraPosition(target != null ? target : current.target, z);
    }
}
