/*
 * Shows a bottom dialog of share targets from one shared instance and sends the chosen share
 * through the Umeng ShareAction API. startShareAction stores the model, then openShareBoard
 * records the activity, registers a lifecycle callback, inflates the board layout, wires its
 * buttons and shows a PageBottomDialog. Each button later calls share with its platform, which
 * reads the stored model and activity at click time. When the recorded activity is destroyed, the
 * callback unregisters itself and drops the activity and dialog so the instance does not keep
 * them.
 */
package com.zallerio.ybwp.common.share;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.dialog.PageBottomDialog;
import com.ap.lib.util.StringUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * description: 分享面板类 用于调起分享面板，获取分享结果
 */
public class ShareBoard {
    /**
     * Replaced on each open and set to null when the host activity is destroyed.
     */
    private PageBottomDialog mShareBoard;
    private Activity mActivity;
    /**
     * Kept after the board closes; the next startShareAction overwrites it.
     */
    private ShareModel mShareModel;

    private ShareBoard() {

    }

    /**
     * The instance is created when getInstance first loads Holder.
     */
    private static class Holder {
        private static ShareBoard INSTANCE = new ShareBoard();
    }

    public static ShareBoard getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 保存分享内容并打开分享面板
     *
     * @param model 分享内容
     */
    public void startShareAction(Activity activity, ShareModel model) {
        // Must be set before the board opens because the click handlers read this field when
        // pressed.
        mShareModel = model;
        openShareBoard(activity);
    }

    /**
     * 打开分享面板
     */
    private void openShareBoard(Activity activity) {
        mActivity = activity;
        // Unregistering first keeps the same callback object from being registered twice when the
        // board opens again, which would run onActivityDestroyed twice.
        activity.getApplication().unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
        activity.getApplication().registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        View mShareBoardView = View.inflate(mActivity, R.layout.view_share_board_layout, null);
        initBoardView(mShareBoardView);
        mShareBoard = new PageBottomDialog(mActivity, mShareBoardView);
        mShareBoard.show();
    }

    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity a, Bundle b) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            // Only the activity that opened the board matters; destroying any other activity
            // leaves the references in place.
            if (a == mActivity) {
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                mActivity = null;
                mShareBoard = null;
            }
        }
    };


    /**
     * 分享内容到平台
     *
     * @param media 平台
     */
    private void share(SHARE_MEDIA media) {
        // The bitmap is shared only when shareImg is true and a bitmap is present; shareImg true
        // with a null bitmap falls back to the web link.
        if (mShareModel.shareImg && mShareModel.shareImageBitmap != null) {
            UMImage umImage = getUMImage(mShareModel.shareImageBitmap);
            new ShareAction(mActivity).setPlatform(media)
                    .withMedia(umImage)
                    .setCallback(UMShareListener)
                    .share();
        } else {
            new ShareAction(mActivity).setPlatform(media)
                    .withMedia(getUMWeb())
                    .setCallback(UMShareListener)
                    .share();
        }
    }

    /**
     * 关联一个web页面，作为分享的内容
     *
     * @return UMWeb
     */
    private UMWeb getUMWeb() {
        UMWeb web = new UMWeb(mShareModel.targetUrl);
        web.setTitle(mShareModel.title);
        web.setDescription(mShareModel.description);
        UMImage umImage;
        // The thumbnail comes from thumbUrl first, then resId unless it is -1 or 0, then the launcher
        // icon. An unset resId is 0, not -1.
        if (StringUtil.isNotEmpty(mShareModel.thumbUrl)) {
            umImage = new UMImage(mActivity, mShareModel.thumbUrl);
        } else if (mShareModel.resId != -1 && mShareModel.resId != 0) {
            umImage = new UMImage(mActivity, mShareModel.resId);
        } else {
            umImage = new UMImage(mActivity, R.mipmap.ic_launcher);
        }
        web.setThumb(umImage);
        return web;
    }

    /**
     * 获取分享bitmap
     *
     * @param bitmap 分享bitmap
     * @return 转化后的UMImage
     */
    private UMImage getUMImage(Bitmap bitmap) {
        return new UMImage(mActivity, bitmap);
    }

    /**
     * 分享回调
     */
    private UMShareListener UMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Share buttons leave the dialog open; only the cancel button dismisses it.
     */
    private void initBoardView(View layout) {
        layout.findViewById(R.id.tvWechat).setOnClickListener(v -> {
            share(SHARE_MEDIA.WEIXIN);
        });

        layout.findViewById(R.id.tvCircle).setOnClickListener(v -> {
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        });

        layout.findViewById(R.id.tvQQ).setOnClickListener(v -> {
            share(SHARE_MEDIA.QQ);
        });

        layout.findViewById(R.id.tvQzone).setOnClickListener(v -> {
            share(SHARE_MEDIA.QZONE);
        });

        layout.findViewById(R.id.tvShareCancel).setOnClickListener(view -> {
            mShareBoard.dismiss();
        });
    }
}
