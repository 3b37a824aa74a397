/*
 * Downloads a file to external storage after a storage-permission request and shows a modal
 * progress dialog while it runs. down() asks for permission and, once it is granted, opens the
 * dialog and calls start(), which gives the URL and target path to InstallUtils. The download
 * callback drives the progress bar and closes the dialog with a toast on success or failure.
 */
package com.zallerio.ybwp.manager;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.widget.ProgressBar;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.util.ToastUtils;
import com.maning.updatelibrary.InstallUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class DownLoadManage {
  private Context mContext;
  private ProgressBar mProgressBar;
  private RxPermissions mRxPermissions;
  private Dialog mLoadingDialog;
  private String mDownUrl;
  /**
   * Starts as the external-storage folder and has the file name appended in the constructor, so
   * each instance holds a full target file path.
   */
  private String FILE_PATH =
      Environment.getExternalStorageDirectory().getAbsolutePath() + "/Y-B-W-P/";

  public DownLoadManage(Context context, RxPermissions rxPermissions, String downUrl,
      String fileName) {
    mContext = context;
    mDownUrl = downUrl;
    FILE_PATH = FILE_PATH + fileName;
    mRxPermissions = rxPermissions;
  }

  public void down() {
    mRxPermissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        .subscribe(granted -> {
      // On denial nothing happens: no dialog, no download and no message.
      if (granted) {
        showLoadingDialog();
        start(mDownUrl);
      }
    });
  }

  private void showLoadingDialog() {
    // Reuses a dialog that is already showing, so the calls from down() and from onStart() produce
    // only one dialog; mProgressBar is rebound only when a new dialog is built.
    if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
      mLoadingDialog = new Dialog(mContext, R.style.PageDialogStyle);
      mLoadingDialog.setContentView(R.layout.view_update_loading_layout);
      mProgressBar = mLoadingDialog.findViewById(R.id.progress);
      mLoadingDialog.setCanceledOnTouchOutside(false);
      // Swallow every key so the dialog cannot be dismissed while downloading
      mLoadingDialog.setOnKeyListener(
          (dialog, keyCode, event) -> true);
      mLoadingDialog.show();
    }
  }

  private void dismissLoadingDialog() {
    if (mLoadingDialog != null) {
      mLoadingDialog.dismiss();
    }
  }

  private void start(String url) {
    InstallUtils.with(mContext)
        .setApkUrl(url)
        .setApkPath(FILE_PATH)
        .setCallBack(new InstallUtils.DownloadCallBack() {
          @Override
          public void onStart() {
            showLoadingDialog();
          }

          @Override
          public void onComplete(String s) {
            dismissLoadingDialog();
            ToastUtils.showSingleToast("下载成功");
          }

          @Override
          public void onLoading(long total, long current) {
            // Multiplying in long before dividing keeps precision and avoids int overflow on large
            // files; e.g. 512 of 2048 bytes gives 512*100/2048 = 25.
            int i = (int) (current * 100 / total);
            mProgressBar.setProgress(i);
          }

          @Override
          public void onFail(Exception e) {
            dismissLoadingDialog();
            ToastUtils.showSingleToast("下载失败");
          }

          @Override
          public void cancle() {
          }
        })
        .startDownload();
  }

}
