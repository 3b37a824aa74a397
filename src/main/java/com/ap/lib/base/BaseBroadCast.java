/*
 * Broadcast receiver whose onReceive does nothing, so every intent it receives is ignored.
 */
package com.ap.lib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseBroadCast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
