package com.zallerio.ybwp.module.visit.photowall.imageload.task;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.zallerio.ybwp.module.visit.photowall.model.PictureModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's images from the MediaStore, oldest first, and ends the list with an empty
 * PictureModel: PhotoAdapter reverses the list, so that slot becomes its camera tile at position 0
 * and the newest image follows it. The listener gets (true, null, list), or (false, reason, null)
 * when the MediaStore could not be read.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, ArrayList<PictureModel>> {

    private final Context mContext;
    private final OnTaskResultListener mListener;
    private String mFailReason;

    public ImageLoadTask(Context context, OnTaskResultListener listener) {
        mContext = context.getApplicationContext();
        mListener = listener;
    }

    @Override
    protected ArrayList<PictureModel> doInBackground(Void... params) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " ASC")) {
            if (cursor == null) {
                mFailReason = "no media store";
                return null;
            }
            ArrayList<PictureModel> result = new ArrayList<>();
            int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                // The MediaStore may still list files that were deleted.
                if (path != null && new File(path).exists()) {
                    PictureModel model = new PictureModel();
                    model.sdcardPath = path;
                    result.add(model);
                }
            }
            result.add(new PictureModel());
            return result;
        } catch (RuntimeException e) {
            mFailReason = e.toString();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<PictureModel> result) {
        if (mListener != null) {
            mListener.onResult(result != null, mFailReason, result);
        }
    }
}
