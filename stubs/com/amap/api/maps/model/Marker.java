/*
 * Stand-in for AMap 3D map SDK's Marker: a point on the map. setPositionByPixels pins it to a screen
 * point (it then stays there while the map moves, and getPosition is the place under it);
 * setPosition puts it on a place. A TranslateAnimation moves it frame by frame on the main thread.
 */
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final Projection projection;
    private final List<Marker> owner;
    private final View canvas;
    private volatile LatLng position;
    private volatile Point pinned;
    private String title;
    private String snippet;
    private Animation animation;

    public Marker(MarkerOptions options, Projection projection, List<Marker> owner, View canvas) {
        this.options = options;
        this.projection = projection;
        this.owner = owner;
        this.canvas = canvas;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setPositionByPixels(int x, int y) {
        pinned = new Point(x, y);
        canvas.postInvalidate();
    }

    public LatLng getPosition() {
        Point p = pinned;
        return p != null ? projection.fromScreenLocation(p) : position;
    }

    public void setPosition(LatLng latLng) {
        pinned = null;
        position = latLng;
        canvas.postInvalidate();
    }

    /**
     * Title and snippet are only stored in this stub, which draws no info window; AMap's marker
     * shows them in its info window.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        // Only a TranslateAnimation runs in this stub, and any other animation is silently
        // skipped. AMap's markers also play alpha, scale, rotate and set animations.
        if (!(animation instanceof TranslateAnimation) || getPosition() == null) {
            return;
        }
        final Animation a = animation;
        final LatLng target = ((TranslateAnimation) a).getTarget();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final Point fromPin = pinned;
                final LatLng from = getPosition();
                final Point toPin = fromPin != null ? projection.toScreenLocation(target) : null;
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(a.getDuration());
                if (a.getInterpolator() != null) {
                    animator.setInterpolator(a.getInterpolator());
                }
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator va) {
                        float f = (Float) va.getAnimatedValue();
                        if (fromPin != null) {
                            setPositionByPixels(Math.round(fromPin.x + (toPin.x - fromPin.x) * f),
                                    Math.round(fromPin.y + (toPin.y - fromPin.y) * f));
                        } else {
                            setPosition(new LatLng(from.latitude + (target.latitude - from.latitude) * f,
                                    from.longitude + (target.longitude - from.longitude) * f));
                        }
                    }
                });
                animator.start();
            }
        });
    }

    public void remove() {
        owner.remove(this);
        canvas.postInvalidate();
    }

    /** Where the marker is drawn, or null while it has no position. */
    public Point getScreenPoint() {
        Point p = pinned;
        if (p != null) {
            return p;
        }
        LatLng at = position;
        return at == null ? null : projection.toScreenLocation(at);
    }
}
