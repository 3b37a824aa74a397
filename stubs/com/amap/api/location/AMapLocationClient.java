/*
 * Stand-in for AMap location SDK's AMapLocationClient. AMap positions through its servers with a key,
 * which can't be had here; this client takes positions from Android's LocationManager (GPS, and the
 * network provider in high-accuracy / battery-saving mode), reverse-geocodes them with android.location.Geocoder
 * when the option asks for an address, and hands each one to the listener on the main thread.
 * In a Robolectric run the position is set through ShadowLocationManager.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean running;
    private boolean gotFix;

    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (running && !gotFix) {
                fail(13, "定位失败，未能获取到位置");
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Starts (or, for a single fix, restarts) positioning. */
    public void startLocation() {
        stopLocation();
        running = true;
        gotFix = false;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            failLater(12, "缺少定位权限");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            failLater(13, "定位服务不可用");
            return;
        }
        Location last = null;
        for (String provider : providers()) {
            try {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                manager.requestLocationUpdates(provider, option.interval, 0f, deviceListener, Looper.getMainLooper());
            } catch (IllegalArgumentException | SecurityException e) {
                // provider absent on this device, or permission withdrawn: the others still count
            }
        }
        if (last != null) {
            final Location fix = last;
            main.post(new Runnable() {
                @Override
                public void run() {
                    deliver(fix);
                }
            });
        }
        // Here httpTimeOut bounds the whole wait for a first device fix, after which error 13 is
        // reported once; in AMap it is the timeout of each network positioning request.
        main.postDelayed(timeout, option.httpTimeOut);
    }

    public void stopLocation() {
        running = false;
        main.removeCallbacksAndMessages(null);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(deviceListener);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        List<String> list = new ArrayList<>();
        if (option.mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            list.add(LocationManager.GPS_PROVIDER);
        }
        if (option.mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            list.add(LocationManager.NETWORK_PROVIDER);
        }
        return list;
    }

    private void deliver(Location fix) {
        if (!running) {
            return;
        }
        if (!option.mockEnable && Build.VERSION.SDK_INT >= 18 && fix.isFromMockProvider()) {
            fail(15, "模拟位置不被允许");
            return;
        }
        gotFix = true;
        main.removeCallbacks(timeout);
        // onceLocationLatest is not read, so a single-fix request ends on the first fix, which may
        // be the cached last known one; AMap with that flag waits for the most accurate fix of its
        // last few seconds.
        if (option.onceLocation) {
            stopLocation();
        }
        AMapLocation location = new AMapLocation(fix);
        // The address comes from Android's Geocoder in the default locale, so geoLanguage has no
        // effect here, unlike AMap, which returns its own address text in the language that option
        // sets.
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    if (a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null) {
                        location.setAddress(a.getAddressLine(0));
                    }
                    if (a.getLocality() != null) {
                        location.setCity(a.getLocality());
                    }
                }
            } catch (Exception e) {
                // no geocoder backend: the fix goes out without an address
            }
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private void failLater(final int code, final String info) {
        main.post(new Runnable() {
            @Override
            public void run() {
                fail(code, info);
            }
        });
    }

    private void fail(int code, String info) {
        if (option.onceLocation || code == 12) {
            stopLocation();
        }
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        location.setErrorCode(code);
        location.setErrorInfo(info);
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
