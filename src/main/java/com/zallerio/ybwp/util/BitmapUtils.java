package com.zallerio.ybwp.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class BitmapUtils {

    /**
     * Draws the view on white into a new ARGB bitmap that the caller recycles. With measure, the view is
     * first measured and laid out at its wanted size (for a view not on screen); otherwise its
     * current size is used. Returns null for a view of no size.
     */
    public static Bitmap convertViewToBitmap(View view, boolean measure) {
        if (measure) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white ground, so transparent parts don't turn black once the image is shared as JPEG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
