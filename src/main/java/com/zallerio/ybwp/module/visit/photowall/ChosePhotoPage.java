/*
 * Lets the user pick photos from the device gallery or take one with the camera, and returns the
 * chosen file paths to the caller as a string list under Params.photo_array. initData builds the
 * grid, checks storage permission and loads gallery pictures in a background task into
 * PhotoAdapter, which limits how many can be selected. The adapter's camera tile goes through the
 * camera permission check, sends the capture to a file exposed through FileProvider, and
 * onActivityResult returns that single path. The camera output path is kept in the saved instance
 * state so it survives recreation while the camera app is in front.
 */
package com.zallerio.ybwp.module.visit.photowall;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v4.os.EnvironmentCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.visit.photowall.adapter.PhotoAdapter;
import com.zallerio.ybwp.module.visit.photowall.imageload.TaskManager;
import com.zallerio.ybwp.module.visit.photowall.imageload.task.ImageLoadTask;
import com.zallerio.ybwp.module.visit.photowall.imageload.task.OnTaskResultListener;
import com.zallerio.ybwp.module.visit.photowall.model.PictureModel;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.ui.resource.Resource;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 1.从摄像头获取
 * 2.从相册选择
 */
public class ChosePhotoPage extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Kept so loadImages can skip starting a second load while one is still running.
     */
    private ImageLoadTask mLoadTask = null;
    private PhotoAdapter mGalleryAdapter;
    private GridView mGridGallery;
    private Button mBtnGalleryOk;
    PTitleBarView mPTitleBarView;
    private int mMaxSize;

    //const param
    public static class Params extends BaseParam {
        /**
         * RequestCode_Photo also serves as the result code on both return paths, so callers must
         * compare the result code with it instead of RESULT_OK.
         */
        public final static int RequestCode_Camera = 101;
        public final static int RequestCode_Photo = 102;
        public final static String photo_array = "_photo_array_";
        public static final String max_size = "_max_size_";
        /**
         * Number of photos the caller already holds; it is subtracted from max_size to get how
         * many more can be selected.
         */
        public static String PHOTOSIZE="PHOTOSIZE";
    }

    /**
     * Set by openCamera and kept across recreation through the saved state. resolveSelectedPath
     * throws if it is still null when a successful camera result arrives.
     */
    private String mCameraOutPath;

    private static final String KEY_CAMERA_OUT_PATH = "camera_out_path";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CAMERA_OUT_PATH, mCameraOutPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A path already set in this instance is not overwritten by the saved one.
        if (mCameraOutPath == null) {
            mCameraOutPath = savedInstanceState.getString(KEY_CAMERA_OUT_PATH);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //权限请求的处理结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Attached to the adapter's camera tile in setEvent.
     */
    private View.OnClickListener mCameraOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cameraTask();
        }
    };

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == Params.RequestCode_Camera) {
            // cameraTask opens the camera through @AfterPermissionGranted once all are granted.
        } else if (requestCode == Params.RequestCode_Photo) {
            // After a grant, both this call and the @AfterPermissionGranted rerun of photoTask can
            // reach loadImages; loadImages skips a new task while the previous one reports
            // RUNNING.
            loadImages();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //PermissionCallbacks的空实现  需要实现（也需要在Manifest.xml 中加入权限）
    }

    /**
     * Needs both CAMERA and WRITE_EXTERNAL_STORAGE; when either is missing it asks for both, and
     * once all are granted EasyPermissions runs this method again, which then reaches openCamera.
     */
    @AfterPermissionGranted(Params.RequestCode_Camera)
    public void cameraTask() {
        //权限检测并请求
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {

            openCamera();

        } else {

            EasyPermissions.requestPermissions(this, getString(R.string.tip_rationale_camera),
                    Params.RequestCode_Camera, perms);

        }

    }

    /**
     * Same pattern as cameraTask, but for storage only, leading to loadImages.
     */
    @AfterPermissionGranted(Params.RequestCode_Photo)
    public void photoTask() {
        //权限检测并请求
        String perms = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (EasyPermissions.hasPermissions(this, perms)) {

            loadImages();

        } else {

            EasyPermissions.requestPermissions(this, getString(R.string.tip_rationale_photo),
                    Params.RequestCode_Photo, perms);

        }
    }


    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //提交选中的图片

            ArrayList<PictureModel> selected = mGalleryAdapter.getSelected();   //返回数据的集合
            ArrayList<String> allPath = new ArrayList<String>();      //返回的文件路径
            // Each selected picture contributes its sdcardPath, in the order getSelected returns
            // them.
            int size = selected.size();
            for (int i = 0; i < size; i++) {            //处理数据返回

                allPath.add(selected.get(i).sdcardPath);

            }


            // With nothing selected the page stays open and shows a toast instead of returning an
            // empty list.
            if (size > 0) {

                Intent data = new Intent();   //需要封装的 data 数据

                data.putStringArrayListExtra(Params.photo_array, allPath);

                setResult(Params.RequestCode_Photo, data);

                finish();

            } else {
                ToastUtils.showSingleToast(Resource.tip(ChosePhotoPage.this, R.string.mine_module_suggest_photo_chose_num0));
            }
        }

    };


    private AdapterView.OnItemClickListener mItemMulClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> l, View v, int position, long id) {
            // The adapter toggles the tapped item and enforces the limit given to its constructor.
            mGalleryAdapter.changeSelection(v, position);  //修改点击 --- 当前点击的样色
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {

        initView();
        initTitleBar();
        setEvent();
        // Runs last because loadImages fills mGalleryAdapter, which initView creates.
        photoTask();
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_chose_photo_layout;
    }

    @Override
    protected void injectorComponent() {

    }

    private void initTitleBar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.mine_module_suggest_photo_chose));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    private void initView() {
        //findView
        mPTitleBarView = findViewById(R.id.title_bar);
        mGridGallery = findViewById(R.id.page_photo_gridGallery);
        mBtnGalleryOk = findViewById(R.id.page_photo_sumbit_btn);
        //init
        mGridGallery.setSelector(new ColorDrawable(0));
        mGridGallery.setFastScrollEnabled(true);

        // Example: max_size 5 and PHOTOSIZE 2 let the adapter accept 3 more; with neither extra
        // set the defaults 0 and 5 allow 5.
        int size = getIntent().getIntExtra(Params.PHOTOSIZE,0);
        mMaxSize = getIntent().getIntExtra(Params.max_size, 5);
        mGalleryAdapter = new PhotoAdapter(getApplicationContext(),mMaxSize - size);
        mGridGallery.setAdapter(mGalleryAdapter);
    }

    private void setEvent() {
        //点击事件
        mGridGallery.setOnItemClickListener(mItemMulClickListener);
        mBtnGalleryOk.setOnClickListener(mOnClickListener);
        mGalleryAdapter.setCameraClick(mCameraOnClickListener);
    }

    private void loadImages() {
        // A new task starts only when there is none yet or the last one is no longer running.
        if (mLoadTask == null || mLoadTask.getStatus() != AsyncTask.Status.RUNNING) {
            mLoadTask = new ImageLoadTask(this, new OnTaskResultListener() {
                @Override
                public void onResult(boolean isSuccessful, String reason, Object result) {
                    // A failed load or a result that is not an ArrayList is ignored and the grid
                    // stays as it was.
                    if (isSuccessful && result != null) {
                        if (result instanceof ArrayList) {
                            setImageAdapter((ArrayList<PictureModel>) result);
                        }
                    }
                }
            });
            TaskManager.execute(mLoadTask);

        }
    }

    //图片加载完成后 刷新图片选择面板
    private void setImageAdapter(final ArrayList<PictureModel> data) {
        mGalleryAdapter.addAll(data);
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles the capture intent, nothing happens.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File imgFile = null;
            try {
                // An IOException is only printed; imgFile then stays null and the camera is not
                // launched.
                imgFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (imgFile != null) {
                // Stored before launching so that onActivityResult can find the file, even after
                // the activity is recreated.
                mCameraOutPath = imgFile.getAbsolutePath();
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws.
                Uri imgUri = FileProvider.getUriForFile(
                        this,
                        getPackageName() + ".fileprovider",
                        imgFile
                );
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                // Lets the camera app write into the content URI this activity hands it.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, Params.RequestCode_Camera);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Names are unique only to the second, from a yyyyMMdd_HHmmss timestamp.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdir creates only the last directory level.
        if (!storageDir.exists()) storageDir.mkdir();
        File tempFile = new File(storageDir, imageFileName);
        // Returns null when the storage holding the file is not mounted, so openCamera launches
        // nothing.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

    //拍照返回后回传图片路径
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture or any other request yields null, and the page closes without
        // setting a result.
        String path = resolveSelectedPath(requestCode, resultCode, data);
        if (path == null) {
            finish();
            return;
        }
        Intent resultData = new Intent();
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        resultData.putStringArrayListExtra(Params.photo_array, list);
        setResult(Params.RequestCode_Photo, resultData);
        finish();
    }

    /**
     * Only a successful camera result produces a path; every other combination returns null. A
     * camera success with no stored path throws instead of returning null.
     */
    protected String resolveSelectedPath(int requestCode, int resultCode, Intent data) {
        String path = null;
        if (requestCode == Params.RequestCode_Camera && resultCode == RESULT_OK) {
            if (mCameraOutPath == null) {
                throw new RuntimeException("the cameraOutPath has lost!");
            }
            path = mCameraOutPath;
        }
        return path;
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }
}
