/* Stand-in for PhotoView (com.bm.library): an ImageView that, once enable() is called, zooms with a
 * pinch and pans the zoomed image with a drag; a single tap still performs the view's click. */
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private boolean zoomEnabled;
    private float scale = 1f;
    private float transX;
    private float transY;
    /** the scale type to go back to when zoomed out (set before field init by ImageView's constructor) */
    private ScaleType fitType;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns pinch zoom and panning on. */
    public void enable() {
        zoomEnabled = true;
        if (scaleDetector != null) return;
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float f = newScale / scale;
                // keep the point under the fingers in place
                transX = detector.getFocusX() - (detector.getFocusX() - transX) * f;
                transY = detector.getFocusY() - (detector.getFocusY() - transY) * f;
                scale = newScale;
                applyZoom();
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                transX -= dx;
                transY -= dy;
                applyZoom();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) fitType = scaleType;
        super.setScaleType(scaleType);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        resetZoom();
        super.setImageDrawable(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // while zoomed in, keep the drag for this view instead of the pager around it
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        return true;
    }

    private void resetZoom() {
        scale = 1f;
        transX = 0;
        transY = 0;
        if (getScaleType() == ScaleType.MATRIX) super.setScaleType(fitType != null ? fitType : ScaleType.FIT_CENTER);
    }

    /** Draws the image fitted to the view, then scaled and moved by the gesture, kept inside the view. */
    private void applyZoom() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || getWidth() == 0) return;
        if (scale <= 1f) {
            resetZoom();
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        drawMatrix.set(baseMatrix);
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(transX, transY);
        RectF shown = new RectF(src);
        drawMatrix.mapRect(shown);
        float fixX = shown.width() <= getWidth() ? (getWidth() - shown.width()) / 2 - shown.left
                : Math.min(0, -shown.left) + Math.max(0, getWidth() - shown.right);
        float fixY = shown.height() <= getHeight() ? (getHeight() - shown.height()) / 2 - shown.top
                : Math.min(0, -shown.top) + Math.max(0, getHeight() - shown.bottom);
        transX += fixX;
        transY += fixY;
        drawMatrix.postTranslate(fixX, fixY);
        if (getScaleType() != ScaleType.MATRIX) super.setScaleType(ScaleType.MATRIX);
        setImageMatrix(drawMatrix);
    }
}
