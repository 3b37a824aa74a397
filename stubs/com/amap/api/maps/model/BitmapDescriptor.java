/*
 * Stand-in for AMap 3D map SDK's BitmapDescriptor: an icon for a marker, here the drawable resource it comes from.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
