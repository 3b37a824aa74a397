/*
 * Part of the stand-in for AMap 3D map SDK: the plain view that shows an AMap (no tiles can be had here).
 * It draws a pale ground, the circles, the my-location position with its accuracy circle, and the
 * markers with their icons (a red dot where an icon can't be loaded); dragging pans the map when
 * scroll gestures are on.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;

class MapCanvas extends View {
    final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> icons = new SparseArray<>();
    private float downX;
    private float downY;
    private LatLng downTarget;

    MapCanvas(Context context) {
        super(context);
        setBackgroundColor(0xFFEAF0E4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        for (Circle circle : map.circles) {
            CircleOptions o = circle.getOptions();
            if (o.getCenter() != null) {
                drawCircle(canvas, projection, o.getCenter(), o.getRadius(), o.getFillColor(), o.getStrokeColor(), o.getStrokeWidth());
            }
        }
        Location me = map.myLocation;
        if (me != null && map.isMyLocationEnabled()) {
            MyLocationStyle style = map.myLocationStyle != null ? map.myLocationStyle : new MyLocationStyle();
            LatLng at = new LatLng(me.getLatitude(), me.getLongitude());
            drawCircle(canvas, projection, at, me.getAccuracy(), style.getRadiusFillColor(), style.getStrokeColor(), style.getStrokeWidth());
            Point p = projection.toScreenLocation(at);
            drawIcon(canvas, style.getMyLocationIcon(), p, 0.5f, 0.5f, 0xFF3A8CF0);
        }
        for (Marker marker : map.markers) {
            Point p = marker.getScreenPoint();
            if (p != null) {
                drawIcon(canvas, marker.getOptions().getIcon(), p,
                        marker.getOptions().getAnchorU(), marker.getOptions().getAnchorV(), Color.RED);
            }
        }
    }

    private void drawCircle(Canvas canvas, Projection projection, LatLng center, double meters, int fill, int stroke, float width) {
        Point p = projection.toScreenLocation(center);
        float r = (float) (meters / projection.metersPerPixel(center.latitude));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fill);
        canvas.drawCircle(p.x, p.y, r, paint);
        if (width > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(stroke);
            canvas.drawCircle(p.x, p.y, r, paint);
        }
    }

    private void drawIcon(Canvas canvas, BitmapDescriptor icon, Point p, float u, float v, int dotColor) {
        Drawable d = icon == null ? null : icon(icon.getResourceId());
        if (d == null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(dotColor);
            canvas.drawCircle(p.x, p.y, 12, paint);
            return;
        }
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 48;
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 48;
        int left = Math.round(p.x - w * u);
        int top = Math.round(p.y - h * v);
        d.setBounds(left, top, left + w, top + h);
        d.draw(canvas);
    }

    private Drawable icon(int resId) {
        if (icons.indexOfKey(resId) < 0) {
            Drawable d = null;
            try {
                d = ContextCompat.getDrawable(getContext(), resId);
            } catch (RuntimeException e) {
                // not a drawable: the marker shows as a dot
            }
            icons.put(resId, d);
        }
        return icons.get(resId);
    }

    /**
     * Touches here only ever pan the camera. Markers are never hit-tested, so tapping a marker
     * does nothing. A marker made draggable through MarkerOptions.draggable can't be dragged
     * either, unlike on AMap's map view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!map.uiSettings.scrollGestures) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTarget = map.getCameraPosition().target;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (downTarget == null) {
                    return true;
                }
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                Point center = map.getProjection().toScreenLocation(downTarget);
                center.offset(Math.round(downX - event.getX()), Math.round(downY - event.getY()));
                map.onDragged(map.getProjection().fromScreenLocation(center), up);
                if (up) {
                    downTarget = null;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
