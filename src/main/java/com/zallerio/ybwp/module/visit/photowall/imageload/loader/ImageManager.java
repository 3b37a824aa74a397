/*
 * Callers get one shared instance from from(), built on the application context. displayImage must
 * run on the main thread: it records the path for the view in mRequests, shows a cached bitmap at
 * once, and otherwise sets the placeholder and hands decoding to the pool. The pool thread caches
 * the bitmap and posts back to the main looper. That posted step checks mRequests again, so a view
 * asked for another path in the meantime keeps its newer image.
 */
package com.zallerio.ybwp.module.visit.photowall.imageload.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本地图片缩略图加载: decodes image files into thumbnails about a third of the screen wide, off the
 * main thread, keeps them in a memory cache, and shows each in the ImageView that last asked for
 * it (a recycled grid cell never gets an older picture).
 */
public class ImageManager {

    private static ImageManager sInstance;

    private final LruCache<String, Bitmap> mCache;
    /**
     * At most three files are decoded at once; further requests queue.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** Path last asked for by each view; touched on the main thread only. */
    private final Map<ImageView, String> mRequests = new WeakHashMap<>();
    private final int mThumbSize;

    private ImageManager(Context context) {
        // The budget is in kilobytes: one eighth of the heap limit, e.g. a 256 MB heap gives
        // 262144 / 8 = 32768 KB.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        mCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Must use the same unit as the budget, kilobytes.
                return value.getByteCount() / 1024;
            }
        };
        // E.g. a 1080-pixel-wide screen gives 360.
        mThumbSize = context.getResources().getDisplayMetrics().widthPixels / 3;
    }

    public static synchronized ImageManager from(Context context) {
        if (sInstance == null) {
            // The application context keeps the singleton from holding an activity.
            sInstance = new ImageManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public void displayImage(final ImageView imageView, final String path, final int placeholderResId) {
        mRequests.put(imageView, path);
        Bitmap cached = mCache.get(path);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageResource(placeholderResId);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decodeThumbnail(path);
                // A failed decode is not cached, so the next request for that path tries again
                // while the placeholder stays.
                if (bitmap != null) {
                    mCache.put(path, bitmap);
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && path.equals(mRequests.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Two passes: bounds only, then a real decode at the chosen power-of-two sample size. E.g.
     * 4000x3000 with mThumbSize 360 stops at 8, since 4000 / 16 = 250 < 360, giving about 500x375.
     * An unreadable file leaves the loop at 1 and the second decode returns null.
     */
    private Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= mThumbSize && options.outHeight / (sampleSize * 2) >= mThumbSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
