/*
 * Shrinks an image file so that its long side is at most 1280 px, then writes it as a JPEG at
 * quality 80 in the source's directory. Decoding runs in two passes: a bounds-only pass picks a
 * power-of-two sample size, then a real decode follows, with an exact rescale if the sampled
 * bitmap is still too large. Failures return null rather than throwing.
 */
package com.ap.lib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ap.lib.log.LogRoot;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Description : 文件工具
 */
public class FileUtil {

    /** 压缩后图片长边的最大像素 */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /**
     * 压缩图片：按比例缩小到长边不超过 {@link #MAX_SIDE}，以 JPEG 另存在原图旁边。
     *
     * @return 压缩后的文件；不是图片或写入失败时返回 null
     */
    public static File scaleFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; a file that
        // is not an image leaves them at zero or below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // The sample size doubles while a further halving still leaves the long side at or above
        // MAX_SIDE. For a 4000 px side, 4000/2 = 2000 is at least 1280, so the size becomes 2;
        // 4000/4 = 1000 is below 1280, so the loop stops and the decode is 2000 px.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Sampling only gets within a factor of two, so a 2000 px result is scaled by 1280/2000 =
        // 0.64 to exactly 1280.
        if (longSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap can return the same instance, and recycling it would then destroy
            // the bitmap still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File source = new File(path);
        // The name carries the current time in milliseconds, so calls made in different
        // milliseconds write different files.
        File target = new File(source.getParentFile(), "scale_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                return null;
            }
            return target;
        } catch (IOException e) {
            LogRoot.error(e);
            return null;
        } finally {
            // Recycling in finally frees the pixels on every path, including a failed compress or
            // an IOException.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogRoot.error(e);
                }
            }
        }
    }
}
