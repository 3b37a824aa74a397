/*
 * Stand-in for AMap location SDK's GeoFenceClient (round fences only). It positions with an
 * AMapLocationClient (positions from Android's LocationManager), measures each fix's distance to every
 * fence centre (android.location.Location.distanceBetween) and, when a fence's status changes, sends
 * the broadcast set by createPendingIntent inside the app, with the extras
 *   "event" (int: 1 in, 2 out, 3 stayed 10 minutes inside, 4 positioning failed), "customId", "fenceid".
 * setActivateAction picks which changes are sent: 1 in, 2 out, 4 stayed (7 = all); failures always go out.
 */
package com.amap.api.fence;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoFenceClient implements AMapLocationListener {
    private static final long STAY_MILLIS = 10 * 60 * 1000L;
    private static int nextId;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<GeoFence> fences = new ArrayList<>();
    private String action;
    private int activateAction = 1;
    private GeoFenceListener listener;
    private AMapLocationClient positioning;

    public GeoFenceClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void createPendingIntent(String action) {
        this.action = action;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public void setActivateAction(int activateAction) {
        this.activateAction = activateAction;
    }

    public void addGeoFence(DPoint center, float radius, final String customId) {
        final List<GeoFence> added = new ArrayList<>();
        final int errorCode;
        if (center == null || radius <= 0) {
            errorCode = 1;
        } else {
            errorCode = 0;
            GeoFence fence = new GeoFence(String.valueOf(++nextId), customId, center, radius);
            fences.add(fence);
            added.add(fence);
            startPositioning();
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeoFenceCreateFinished(Collections.unmodifiableList(added), errorCode, customId);
                }
            }
        });
    }

    public void removeGeoFence() {
        fences.clear();
        if (positioning != null) {
            positioning.onDestroy();
            positioning = null;
        }
    }

    private void startPositioning() {
        if (positioning != null) {
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(false);
        positioning = new AMapLocationClient(context);
        positioning.setLocationOption(option);
        positioning.setLocationListener(this);
        positioning.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        long now = System.currentTimeMillis();
        for (GeoFence fence : new ArrayList<>(fences)) {
            int status;
            if (location.getErrorCode() != 0) {
                status = 4;
            } else {
                float[] distance = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        fence.getCenter().getLatitude(), fence.getCenter().getLongitude(), distance);
                boolean inside = distance[0] <= fence.getRadius();
                if (!inside) {
                    status = 2;
                } else if (fence.status == 1 || fence.status == 3) {
                    status = now - fence.enteredAt >= STAY_MILLIS ? 3 : fence.status;
                } else {
                    status = 1;
                    fence.enteredAt = now;
                }
            }
            if (status != fence.status) {
                fence.status = status;
                int bit = status == 1 ? 1 : status == 2 ? 2 : status == 3 ? 4 : 0;
                if (status == 4 || (activateAction & bit) != 0) {
                    send(fence, status);
                }
            }
        }
    }

    private void send(GeoFence fence, int status) {
        if (action == null) {
            return;
        }
        // Only these three extras go out; AMap's own fence broadcast also carries the GeoFence
        // object itself under "fence".
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("event", status);
        intent.putExtra("customId", fence.getCustomId());
        intent.putExtra("fenceid", fence.getFenceId());
        context.sendBroadcast(intent);
    }
}
