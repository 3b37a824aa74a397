/*
 * Sharing entry points: initPlatform registers WEIXIN credentials with Umeng's PlatformConfig, and
 * shareApp passes the activity and model to the ShareBoard instance.
 */
package com.zallerio.ybwp.common.share;

import android.app.Activity;

import com.umeng.socialize.PlatformConfig;

/**
 * description:分享管理者
 */

public class ShareUtils {

    /**
     * 友盟各个平台的APP_ID APP_KEY
     */
    public static void initPlatform() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

    }

    /**
     * @param model 分享内容
     */
    public static void shareApp(Activity activity, ShareModel model) {
        ShareBoard.getInstance().startShareAction(activity, model);
    }
}
