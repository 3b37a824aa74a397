/*
 * Stand-in for Umeng's common SDK UMConfigure. The served SDK (com.umeng.umsdk:common) reports to Umeng's
 * servers, which can't be reached here, so this one only keeps the settings and, with logging on, logs them.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static boolean logEnabled;
    private static String appKey;
    private static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        log("init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Logs a line of the Umeng stand-ins when logging is on. */
    public static void log(String message) {
        if (logEnabled) {
            Log.i("UMeng", message);
        }
    }
}
