/*
 * Receives push messages and hands the body string of each one to NotificationService.
 */
package com.zallerio.ybwp.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;

public class PushIntentService extends UmengMessageService {
    @Override
    public void onMessage(Context context, Intent intent) {
        // message is null when the intent has no body extra, and it is forwarded as it is under
        // push_msg_key.
        String message = intent.getStringExtra("body");
        //开启服务
        Intent eventEventService = new Intent();
        eventEventService.setClass(context, NotificationService.class);
        eventEventService.putExtra("push_msg_key",message);
        context.startService(eventEventService);
    }
}
