/*
 * Writes every message at error level under one fixed tag.
 */
package com.ap.lib.log;

import android.util.Log;

/**
 * Description :日志输出
 */
public class Logger {
    /**
     * 定制输出log
     */
    public static void myLog(String msg) {
        Log.e("Fizzer", msg);
    }

}
