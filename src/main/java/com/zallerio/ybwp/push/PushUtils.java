/*
 * Sets up Umeng push: it initializes the SDK, routes incoming messages to PushIntentService, and
 * registers the device, saving the returned device token through UserHelper.
 */
package com.zallerio.ybwp.push;

import android.content.Context;

import com.zallerio.ybwp.common.helper.UserHelper;
import com.ap.lib.log.Logger;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

public class PushUtils {
    public static void pushInit(final Context context) {
        // The arguments are the app key, the channel ybwp, the phone device type and the push
        // secret.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "ybwp", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        UMConfigure.setLogEnabled(true);
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setPushIntentServiceClass(PushIntentService.class);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Logger.myLog("注册成功");
                UserHelper.saveUmengToken(deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failed registration is only logged: no token is saved, and nothing here tries
                // again.
                Logger.myLog("注册失败");
            }
        });
    }

}
