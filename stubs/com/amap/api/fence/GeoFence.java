/*
 * Stand-in for AMap location SDK's GeoFence: one round fence (centre, radius) and its last known status.
 * Status values, as the broadcast's "event" extra carries them: 1 in, 2 out, 3 stayed, 4 positioning failed.
 */
package com.amap.api.fence;

import com.amap.api.location.DPoint;

public class GeoFence {
    private final String fenceId;
    private final String customId;
    private final DPoint center;
    private final float radius;
    int status;
    long enteredAt;

    GeoFence(String fenceId, String customId, DPoint center, float radius) {
        this.fenceId = fenceId;
        this.customId = customId;
        this.center = center;
        this.radius = radius;
    }

    public String getFenceId() {
        return fenceId;
    }

    String getCustomId() {
        return customId;
    }

    public DPoint getCenter() {
        return center;
    }

    public float getRadius() {
        return radius;
    }
}
