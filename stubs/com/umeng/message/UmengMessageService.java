/*
 * Stand-in for Umeng push's UmengMessageService: the app's push-message service. Each Intent that starts
 * it (the message, with its JSON in the "body" extra) is handed to onMessage on a worker thread.
 * No push channel can be had here, so messages come only from whoever starts the service.
 */
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengMessageService extends IntentService {

    public UmengMessageService() {
        super("UmengMessageService");
    }

    public abstract void onMessage(Context context, Intent intent);

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }
}
