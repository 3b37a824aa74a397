/*
 * Stand-in for Umeng share's UMImage: an image to share, from a URL, a resource or a Bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final String description;

    public UMImage(Context context, String url) {
        description = "image " + url;
    }

    public UMImage(Context context, int resId) {
        description = "image res 0x" + Integer.toHexString(resId);
    }

    public UMImage(Context context, Bitmap bitmap) {
        description = "image bitmap " + (bitmap == null ? "null" : bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Override
    public String toString() {
        return description;
    }
}
