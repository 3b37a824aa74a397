/*
 * Offers an in-app upgrade when the server's upgrade model reports a higher numeric version code
 * than the installed app. checkUpdate decides and shows a prompt dialog. Its update button
 * requests storage permissions, then start downloads the package to a fixed external path, with
 * progress and results reported to mCallBack. A finished download is installed only if its package
 * name and signatures match the running app, going through the install-permission check first. A
 * failed download reopens the prompt so the user can retry.
 */
package com.zallerio.ybwp.manager;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.upgrade.UpgradeDataModel;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.util.ApkUtil;
import com.ap.lib.util.StringUtil;
import com.maning.updatelibrary.InstallUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;

public class UpdateManage {
    /**
     * Every download is written to this one path, overwriting any earlier file, and the completion
     * callback checks and installs this path rather than the path it is given.
     */
    private final String APK_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/APK/ybwp.apk";
    private Context mContext;
    private RxPermissions mRxPermissions;
    private Dialog mDialog;
    private Dialog mLoadingDialog;
    private ProgressBar mProgressBar;
    private UpgradeDataModel mUpgradeDataModel;

    public UpdateManage(Context context, RxPermissions rxPermissions, UpgradeDataModel upgradeDataModel) {
        this.mContext = context;
        this.mUpgradeDataModel = upgradeDataModel;
        this.mRxPermissions = rxPermissions;
    }

    /**
     * Returns true only when a dialog was shown. versionCode must be non-empty and contain no dot,
     * so "1.3" is rejected before parsing. Example: installed code 12, versionCode "13",
     * upgradeType "1" shows the dialog and returns true. An upgradeType of "0" or empty returns
     * false even when the version is newer.
     */
    public boolean checkUpdate() {
        boolean isShow = false;
        if (!StringUtil.isEmpty(mUpgradeDataModel.versionCode) && !mUpgradeDataModel.versionCode.contains(".")) {
            int newVersionCode = Integer.parseInt(mUpgradeDataModel.versionCode);

            if (ApkUtil.getVersionCode(mContext) < newVersionCode) {
                if (!StringUtil.isEmpty(mUpgradeDataModel.upgradeType) && !"0".equals(mUpgradeDataModel.upgradeType)) {
                    showUpdateView();
                    isShow = true;
                }
            }
        }
        return isShow;
    }

    private void showUpdateView() {
        // A new dialog is built only when none is showing, so calls from checkUpdate and from a
        // failed download never stack two prompts.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = new Dialog(mContext, R.style.PageDialogStyle);
            mDialog.setContentView(R.layout.view_update_dialog_layout);
            TextView tvVersionCode = mDialog.findViewById(R.id.tvVersionCode);
            TextView tvDescribe = mDialog.findViewById(R.id.tvDescribe);
            TextView tvUpdate = mDialog.findViewById(R.id.tvUpdate);
            ImageView ivCancel = mDialog.findViewById(R.id.ivCancel);
            if (StringUtil.isNotEmpty(mUpgradeDataModel.versionName)) {
                tvVersionCode.setVisibility(View.VISIBLE);
                tvVersionCode.setText(mUpgradeDataModel.versionName);
            } else {
                tvVersionCode.setVisibility(View.GONE);
            }
            if (StringUtil.isNotEmpty(mUpgradeDataModel.patter)) {
                tvDescribe.setText(mUpgradeDataModel.patter.replace("\\n", "\n"));
            }
            // Type "2" hides the close icon. Outside touches are ignored and every key is
            // consumed, so the update button is the only way out of the dialog.
            if (StringUtil.isNotEmpty(mUpgradeDataModel.upgradeType) && "2".equals(mUpgradeDataModel.upgradeType)) {
                ivCancel.setVisibility(View.GONE);
            } else {
                ivCancel.setVisibility(View.VISIBLE);
            }
            ivCancel.setOnClickListener((View v) -> {
                mDialog.dismiss();
            });
            tvUpdate.setOnClickListener((View v) -> {
                // The dialog is dismissed only if both permissions are granted. On denial it stays
                // open, so the user can tap again.
                mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Boolean granted) -> {
                    if (granted) {
                        start(mUpgradeDataModel.packageUrl);
                        mDialog.dismiss();
                    }
                });
            });
            mDialog.setCanceledOnTouchOutside(false);
            // Returning true consumes every key event, including back.
            mDialog.setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> {
                return true;
            });
            mDialog.show();
        }
    }


    /**
     * mProgressBar is assigned here, so onLoading relies on onStart having shown this dialog
     * first.
     */
    private void showLoadingDialog() {
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = new Dialog(mContext, R.style.PageDialogStyle);
            mLoadingDialog.setContentView(R.layout.view_update_loading_layout);
            mProgressBar = mLoadingDialog.findViewById(R.id.progress);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> {
                return true;
            });
            mLoadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Receives download events from InstallUtils after start registers it. onStart opens the
     * loading dialog, onLoading updates its bar, and onComplete and onFail close it.
     */
    InstallUtils.DownloadCallBack mCallBack = new InstallUtils.DownloadCallBack() {
        @Override
        public void onStart() {
            showLoadingDialog();
        }

        @Override
        public void onComplete(String path) {
            dismissLoadingDialog();
            // The archive is installed only when its package name and signatures match the running
            // app; otherwise a failure toast is shown.
            if (isSignedLikeCurrentApp(APK_PATH)) {
                installApk(APK_PATH);
            } else {
                ToastUtils.showSingleToast("安装失败");
            }
        }

        @Override
        public void onLoading(long total, long current) {
            // The multiplication happens in long before narrowing. Example: total 2,000,000 and
            // current 500,000 give 50,000,000 / 2,000,000 = 25.
            int progress = (int) (current * 100 / total);
            mProgressBar.setProgress(progress);
        }

        @Override
        public void onFail(Exception e) {
            dismissLoadingDialog();
            ToastUtils.showSingleToast("下载失败");
            // Reopens the update prompt so the download can be retried.
            showUpdateView();
        }

        @Override
        public void cancle() {

        }
    };

    /**
     * Returns false if the archive cannot be parsed or has no signatures, or if this app's own
     * info or signatures are unavailable. Arrays.equals compares the signature arrays element by
     * element in order, so both the count and the order must match.
     */
    private boolean isSignedLikeCurrentApp(String apkPath) {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo current = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || current == null || current.signatures == null) {
                return false;
            }
            return mContext.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, current.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void start(String apkUrl) {
        InstallUtils.with(mContext).setApkUrl(apkUrl).setApkPath(APK_PATH).setCallBack(mCallBack).startDownload();
    }

    private void installApk(String apkPath) {
        // Checks the install permission against the current activity. If it is denied, a
        // two-button dialog is shown, and its confirm action opens the install-permission
        // settings; granting there installs, refusing shows a toast.
        InstallUtils.checkInstallPermission(BaseApp.getInstance().getCurrentActivity(), new InstallUtils.InstallPermissionCallBack() {
            @Override
            public void onGranted() {
                install(apkPath);
            }

            @Override
            public void onDenied() {
                PageDialogUtils.showDoubleBtnDialog(mContext, "温馨提示", "必须授权才能安装APK，请设置允许安装", (View v) -> {
                    InstallUtils.openInstallPermissionSetting(BaseApp.getInstance().getCurrentActivity(), new InstallUtils.InstallPermissionCallBack() {
                        @Override
                        public void onGranted() {
                            install(apkPath);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showSingleToast("不允许安装将无法获取最新程序");
                        }
                    });
                }, null);
            }
        });
    }

    private void install(String path) {
        // Hands the archive to the system installer through the current activity, with a toast for
        // the start or the failure.
        InstallUtils.installAPK(BaseApp.getInstance().getCurrentActivity(), path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showSingleToast("正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showSingleToast("安装失败");
            }
        });
    }
}
