/*
 * Starts a TakePhoto camera shot or gallery pick with compression turned on, either as is or
 * followed by a free-ratio crop, depending on which of the two shared instances is used. onClick
 * chooses the TakePhoto call from the instance's crop flag and the type argument. newImageFile
 * supplies a fresh timestamped .jpg under the cache directory as the output Uri for each call.
 */
package com.zallerio.ybwp.util;

import android.content.Context;
import android.net.Uri;

import com.zallerio.ybwp.base.BaseApp;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

/**
 * Description : 拍照 / 相册取图
 * getInstance() 直接取图，getCutInstance() 取图后裁剪；两者都压缩，结果经 TakeResultListener 的
 * TResult.getImage().getCompressPath() 返回。
 */
public class TakePhotoUtils {

    /**
     * Any type other than 0 is treated as the gallery.
     */
    private static final int TYPE_CAMERA = 0;

    private static final TakePhotoUtils sInstance = new TakePhotoUtils(false);
    private static final TakePhotoUtils sCutInstance = new TakePhotoUtils(true);

    private final boolean mCut;

    private TakePhotoUtils(boolean cut) {
        mCut = cut;
    }

    public static TakePhotoUtils getInstance() {
        return sInstance;
    }

    public static TakePhotoUtils getCutInstance() {
        return sCutInstance;
    }

    /**
     * @param type 0 拍照，1 相册
     */
    public void onClick(TakePhoto takePhoto, int type) {
        // Runs on every call, so both instances compress whatever they return.
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), false);
        Uri outPutUri = Uri.fromFile(newImageFile());
        // 不限比例，自由裁剪
        CropOptions cropOptions = new CropOptions.Builder().create();
        if (type == TYPE_CAMERA) {
            if (mCut) {
                takePhoto.onPickFromCaptureWithCrop(outPutUri, cropOptions);
            } else {
                takePhoto.onPickFromCapture(outPutUri);
            }
        } else {
            if (mCut) {
                takePhoto.onPickFromGalleryWithCrop(outPutUri, cropOptions);
            } else {
                takePhoto.onPickFromGallery();
            }
        }
    }

    private File newImageFile() {
        Context context = BaseApp.getInstance().getContext();
        // Falls back to the internal cache when getExternalCacheDir returns null, for example when
        // external storage is unavailable.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "takephoto/" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        return file;
    }
}
