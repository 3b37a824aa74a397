/*
 * sendExit builds an Intent whose action is Constant.EXIT and hands it to the BaseApp singleton's
 * sendBroadcastAsync; the private helper keeps that single call in one place.
 */
package com.zallerio.ybwp.broadcast;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.Constant;

public class BroadcastHelper {
    public static void sendExit() {
        Intent intent = new Intent(Constant.EXIT);
        sendBroadcastAsync(intent);
    }

    private static void sendBroadcastAsync(Intent intent) {
        BaseApp.getInstance().sendBroadcastAsync(intent);
    }
}
