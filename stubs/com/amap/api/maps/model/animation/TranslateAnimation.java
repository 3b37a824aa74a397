/*
 * Stand-in for AMap 3D map SDK's TranslateAnimation: moves a marker towards a target point; at each
 * moment the marker sits at start + (target - start) * interpolation.
 */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    public LatLng getTarget() {
        return target;
    }
}
