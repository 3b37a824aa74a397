/*
 * Logs a Throwable at error level under one tag, using its string form as the message and
 * attaching the stack trace.
 */
package com.ap.lib.log;

import android.util.Log;

/**
 * Description :异常日志输出
 */
public class LogRoot {

    private static final String TAG = "LogRoot";

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
