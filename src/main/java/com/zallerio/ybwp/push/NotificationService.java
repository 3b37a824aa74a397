/*
 * Each start takes one raw message string from the intent and parses it as JSON. Malformed JSON is
 * only logged; otherwise notify posts one notification. The service then stops for that start.
 * notify fills the title and text, builds the MainPage intent with its extras, wraps it in a
 * PendingIntent, makes sure the channel exists and posts.
 */
package com.zallerio.ybwp.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.module.MainPage;
import com.ap.lib.base.BaseService;
import com.ap.lib.log.Logger;
import com.ap.lib.util.StringUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 推送通知服务
 * PushIntentService 以 "push_msg_key" 转来友盟消息原文（JSON）：body 中的 title / text 作通知标题与内容，
 * extra 中的自定义字段解析为 PushBean。点击通知打开 MainPage（from = 6，push_data = PushBean），由 PushRouter 分发。
 */
public class NotificationService extends BaseService {

    private static final String CHANNEL_ID = "ybwp_push";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null, and the extra can be absent; both skip straight to stopping.
        String message = intent == null ? null : intent.getStringExtra("push_msg_key");
        if (StringUtil.isNotEmpty(message)) {
            try {
                notify(new JSONObject(message));
            } catch (JSONException e) {
                Logger.myLog("推送消息解析失败：" + message);
            }
        }
        // Stopping by startId leaves the service running if a newer start has already arrived.
        stopSelf(startId);
        // After being killed, the service is not recreated to redeliver anything.
        return START_NOT_STICKY;
    }

    private void notify(JSONObject message) {
        JSONObject body = message.optJSONObject("body");
        String title = body == null ? "" : body.optString("title");
        String text = body == null ? "" : body.optString("text");
        // With no body, both strings are empty, so the notification shows the app name and no
        // text.
        if (StringUtil.isEmpty(title)) {
            title = getString(R.string.app_name);
        }

        JSONObject extra = message.optJSONObject("extra");
        PushBean pushBean = extra == null ? null : new Gson().fromJson(extra.toString(), PushBean.class);
        // A payload without its own content borrows the notification text.
        if (pushBean != null && StringUtil.isEmpty(pushBean.content)) {
            pushBean.content = text;
        }

        Intent intent = new Intent(this, MainPage.class);
        // Starting an activity from a service context needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", Constant.FROM_SOURCE.module_push);
        if (pushBean != null) {
            intent.putExtra("push_data", pushBean);
        }
        // 每条通知各用一个 id，点击时带回各自的 push_data
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        // The time-based id, masked to a non-negative int, is both the request code and the
        // notification id. A matching request code would let FLAG_UPDATE_CURRENT overwrite the
        // earlier push_data.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android O; creating one that already exists changes nothing, so
        // doing it on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Auto-cancel removes the notification once tapped.
        manager.notify(id, builder.build());
    }
}
