package com.ap.lib.imgloader;

import android.graphics.Bitmap;

/**
 * Subclasses must implement onLoadReady; failures are ignored unless onLoadFailed is overridden.
 */
public abstract class LoadCallback {

    abstract void onLoadReady(Bitmap bitmap);

    void onLoadFailed(Throwable e) {
    }

}
