/*
 * Stand-in for AMap 3D map SDK's LatLngBounds: its Builder grows a south-west / north-east box round the points included.
 */
package com.amap.api.maps.model;

public final class LatLngBounds {

    public static final class Builder {
        private double south = Double.NaN;
        private double west;
        private double north;
        private double east;

        public Builder include(LatLng point) {
            if (Double.isNaN(south)) {
                south = north = point.latitude;
                west = east = point.longitude;
            } else {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
            return this;
        }
    }
}
