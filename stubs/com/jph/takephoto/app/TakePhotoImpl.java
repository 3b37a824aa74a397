/*
 * Stand-in for TakePhoto's TakePhotoImpl, over the Android intents: the camera (ACTION_IMAGE_CAPTURE into
 * a file, shared through the app's FileProvider "<package>.fileprovider" where there is one), the gallery
 * (ACTION_PICK, or ACTION_GET_CONTENT where nothing answers it; the picture is copied into the cache),
 * the system crop screen (com.android.camera.action.CROP; skipped where no app offers it), then an
 * optional JPEG compression on a worker thread. The results arrive through the fragment's
 * onActivityResult, which the app hands to onActivityResult here.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int CODE_CAPTURE = 1001;
    private static final int CODE_PICK = 1002;
    private static final int CODE_CROP = 1003;

    private final Fragment fragment;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private File output;
    private CropOptions crop;
    private TImage.FromType fromType;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        pick(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    /** The pending take lives in this object, which the app keeps for the fragment's life: nothing to save. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void capture(Uri outPutUri, CropOptions options) {
        fromType = TImage.FromType.CAMERA;
        crop = options;
        output = outPutUri != null && outPutUri.getPath() != null ? new File(outPutUri.getPath()) : newCacheFile("capture");
        File dir = output.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareable(output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, CODE_CAPTURE);
    }

    private void pick(Uri outPutUri, CropOptions options) {
        fromType = TImage.FromType.OTHER;
        crop = options;
        output = outPutUri != null && outPutUri.getPath() != null ? new File(outPutUri.getPath()) : null;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if (intent.resolveActivity(context().getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        start(intent, CODE_PICK);
    }

    private void start(Intent intent, int code) {
        if (intent.resolveActivity(context().getPackageManager()) == null) {
            listener.takeFail(TResult.of(null), "没有可用的相机或相册");
            return;
        }
        fragment.startActivityForResult(intent, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CODE_CAPTURE && requestCode != CODE_PICK && requestCode != CODE_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            if (requestCode == CODE_CAPTURE) {
                if (!output.exists() || output.length() == 0) {
                    throw new IOException("相机没有拍下照片");
                }
                cropOrFinish(output);
            } else if (requestCode == CODE_PICK) {
                Uri picked = data == null ? null : data.getData();
                if (picked == null) {
                    throw new IOException("没有选中图片");
                }
                File copy = newCacheFile("pick");
                copy(picked, copy);
                cropOrFinish(copy);
            } else {
                finish(output);
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }

    private void cropOrFinish(File source) {
        if (crop == null) {
            finish(source);
            return;
        }
        if (output == null || output.equals(source)) {
            output = newCacheFile("crop");
        }
        // This stub always uses the system crop screen, whereas TakePhoto can also crop with its
        // own crop screen when the CropOptions ask for it.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(shareable(source), "image/*");
        intent.putExtra("crop", "true");
        if (crop.getAspectX() > 0 && crop.getAspectY() > 0) {
            intent.putExtra("aspectX", crop.getAspectX());
            intent.putExtra("aspectY", crop.getAspectY());
        }
        if (crop.getOutputX() > 0 && crop.getOutputY() > 0) {
            intent.putExtra("outputX", crop.getOutputX());
            intent.putExtra("outputY", crop.getOutputY());
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareable(output));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(context().getPackageManager()) == null) {
            finish(source);
            return;
        }
        fragment.startActivityForResult(intent, CODE_CROP);
    }

    private void finish(final File picture) {
        final TImage image = TImage.of(picture.getPath(), fromType);
        if (compressConfig == null) {
            image.setCompressPath(picture.getPath());
            listener.takeSuccess(TResult.of(image));
            return;
        }
        final CompressConfig config = compressConfig;
        final File target = newCacheFile("compress");
        final ProgressDialog dialog = showCompressDialog && fragment.getActivity() != null
                ? ProgressDialog.show(fragment.getActivity(), null, "正在压缩照片…") : null;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    compress(picture, target, config);
                    image.setCompressPath(target.getPath());
                } catch (IOException e) {
                    error = e.getMessage();
                }
                final String failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (failure == null) {
                            listener.takeSuccess(TResult.of(image));
                        } else {
                            listener.takeFail(TResult.of(image), failure);
                        }
                    }
                });
            }
        }, "TakePhotoCompress").start();
    }

    private static void compress(File source, File target, CompressConfig config) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            throw new IOException("不是图片: " + source.getName());
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (longer / (decode.inSampleSize * 2) >= config.getMaxPixel()) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), decode);
        if (bitmap == null) {
            throw new IOException("图片无法读取: " + source.getName());
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > config.getMaxPixel()) {
            float scale = (float) config.getMaxPixel() / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > config.getMaxSize() && quality >= 10);
        OutputStream out = new FileOutputStream(target);
        try {
            bytes.writeTo(out);
        } finally {
            out.close();
        }
    }

    private void copy(Uri from, File to) throws IOException {
        InputStream in = context().getContentResolver().openInputStream(from);
        if (in == null) {
            throw new IOException("图片无法读取");
        }
        OutputStream out = new FileOutputStream(to);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    private File newCacheFile(String prefix) {
        File dir = context().getExternalCacheDir() != null ? context().getExternalCacheDir() : context().getCacheDir();
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    private Uri shareable(File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                return FileProvider.getUriForFile(context(), context().getPackageName() + ".fileprovider", file);
            } catch (RuntimeException e) {
                // no provider for this file: a file Uri, as before Android 7
            }
        }
        return Uri.fromFile(file);
    }

    private Context context() {
        return fragment.getActivity();
    }
}
