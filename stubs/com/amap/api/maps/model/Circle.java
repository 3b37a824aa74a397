/*
 * Stand-in for AMap 3D map SDK's Circle: a circle on the map, as AMap.addCircle drew it.
 */
package com.amap.api.maps.model;

public final class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }

    public CircleOptions getOptions() {
        return options;
    }
}
