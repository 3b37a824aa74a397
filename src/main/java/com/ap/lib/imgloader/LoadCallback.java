/*
 * Image load callback: subclasses must handle the bitmap, and failure handling defaults to
 * nothing.
 */
package com.ap.lib.imgloader;

import android.graphics.Bitmap;

public abstract class LoadCallback {

    public abstract void onLoadReady(Bitmap bitmap);

    public void onLoadFailed(Throwable e) {
    }

}
