/*
 * The two display methods hand the URL to Glide, bound to the ImageView's lifecycle.
 * saveUrlToLocal does its work on a new thread, blocking on Glide's cached file and copying it
 * into the public Pictures directory. It then asks the media scanner to index the copy and posts a
 * toast with the result back to the main thread.
 */
package com.zallerio.ybwp.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 网络图片加载与保存（Glide）。
 */
public class ImageLoaderUtils {

    /**
     * The same resource shows while loading and stays if the load fails.
     */
    public static void loadImage(String url, ImageView imageView, int placeholderResId) {
        Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId))
                .into(imageView);
    }

    /**
     * Scales the image to fit inside the view, keeping its aspect ratio.
     */
    public static void loadImageFitCenter(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(RequestOptions.fitCenterTransform()).into(imageView);
    }

    /**
     * Downloads the image (through Glide's cache) off the main thread into the public Pictures
     * directory under fileName, adds it to the gallery and toasts the outcome.
     */
    public static void saveUrlToLocal(Context context, final String url, final String fileName) {
        // The thread keeps only the application context, not the caller's activity.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    // get() blocks this worker until Glide has the file in its disk cache, so this
                    // must stay off the main thread.
                    File source = Glide.with(appContext).asFile().load(url).submit().get();
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    if (!dir.exists()) {
                        // If the directory can't be made, opening the output stream throws and the
                        // catch reports failure.
                        dir.mkdirs();
                    }
                    // An existing file with this name is overwritten.
                    File target = new File(dir, fileName);
                    copy(source, target);
                    // Without the scan the picture would not show in gallery apps.
                    MediaScannerConnection.scanFile(appContext, new String[]{target.getAbsolutePath()}, null, null);
                    message = "图片已保存到" + target.getAbsolutePath();
                } catch (Exception e) {
                    // Any error, interruption included, gives the same generic message.
                    message = "图片保存失败";
                }
                final String tip = message;
                // Toasts must be shown from the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showSingleToast(tip);
                    }
                });
            }
        }).start();
    }

    private static void copy(File source, File target) throws Exception {
        // Both streams close even when reading or writing throws, and the exception reaches the
        // caller's catch.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }
}
