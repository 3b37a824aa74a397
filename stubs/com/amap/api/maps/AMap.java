/*
 * Stand-in for AMap 3D map SDK's AMap (the map controller). The real map renders with native code and
 * AMap's tile servers, which can't be had here. This one keeps what the app sets (markers, circles, camera,
 * my-location layer and style) and has MapCanvas draw them; it calls the app's listeners:
 * map loaded (once the map fragment first shows), camera change (moveCamera, a drag, or the first
 * position in my-location type 1 / every position in the follow types), and the LocationSource
 * (activate while the layer is on and the map is showing, deactivate otherwise).
 */
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    final MapCanvas canvas;
    final List<Marker> markers = new CopyOnWriteArrayList<>();
    final List<Circle> circles = new CopyOnWriteArrayList<>();
    final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnMapLoadedListener loadedListener;
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private int myLocationType = 1;
    private boolean showing;
    private boolean active;
    private boolean loaded;
    private boolean locatedOnce;
    private boolean indoor;
    volatile MyLocationStyle myLocationStyle;
    volatile Location myLocation;

    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null) {
                return;
            }
            myLocation = location;
            boolean move = myLocationType >= 2 || (myLocationType == 1 && !locatedOnce);
            locatedOnce = true;
            if (move) {
                moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom));
            } else {
                canvas.postInvalidate();
            }
        }
    };

    AMap(MapCanvas canvas) {
        this.canvas = canvas;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        if (active) {
            stopSource();
        }
        locationSource = source;
        updateSource();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        canvas.postInvalidate();
        if (loaded && cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return projection;
    }

    public void showIndoorMap(boolean enabled) {
        indoor = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        canvas.postInvalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateSource();
        canvas.postInvalidate();
    }

    /** 0 shows the position only, 1 also centres the map on the first one, 2 and up follow every one. */
    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, projection, markers, canvas);
        markers.add(marker);
        canvas.postInvalidate();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        canvas.postInvalidate();
        return circle;
    }

    boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    int width() {
        return canvas.getWidth();
    }

    int height() {
        return canvas.getHeight();
    }

    /** The map fragment shows (resumed) or hides (paused). */
    void setShowing(boolean showing) {
        this.showing = showing;
        updateSource();
    }

    /** The map has drawn for the first time. */
    void onLoaded() {
        if (!loaded) {
            loaded = true;
            if (loadedListener != null) {
                loadedListener.onMapLoaded();
            }
        }
    }

    /** A drag moved the centre; finished is true when the finger lifts. */
    void onDragged(LatLng target, boolean finished) {
        if (target != null) {
            camera = new CameraPosition(target, camera.zoom);
            canvas.postInvalidate();
        }
        if (loaded && cameraListener != null) {
            if (finished) {
                cameraListener.onCameraChangeFinish(camera);
            } else {
                cameraListener.onCameraChange(camera);
            }
        }
    }

    private void updateSource() {
        boolean want = myLocationEnabled && showing && locationSource != null;
        if (want && !active) {
            active = true;
            locationSource.activate(myLocationListener);
        } else if (!want && active) {
            stopSource();
        }
    }

    private void stopSource() {
        active = false;
        if (locationSource != null) {
            locationSource.deactivate();
        }
    }
}
