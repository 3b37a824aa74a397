/*
 * Stand-in for Umeng analytics' MobclickAgent. Umeng's analytics reports to its servers, which can't be
 * reached here; this one keeps the session and page timings on the device and logs each one (UMConfigure log switch).
 */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    private static final Map<String, Long> pageStarts = new HashMap<>();
    private static long resumedAt;

    public static synchronized void onResume(Context context) {
        resumedAt = System.currentTimeMillis();
        UMConfigure.log("resume " + context.getClass().getSimpleName());
    }

    public static synchronized void onPause(Context context) {
        UMConfigure.log("pause " + context.getClass().getSimpleName() + " after " + (System.currentTimeMillis() - resumedAt) + " ms");
    }

    public static synchronized void onPageStart(String page) {
        pageStarts.put(page, System.currentTimeMillis());
        UMConfigure.log("page start " + page);
    }

    public static synchronized void onPageEnd(String page) {
        Long start = pageStarts.remove(page);
        UMConfigure.log("page end " + page + (start == null ? "" : " after " + (System.currentTimeMillis() - start) + " ms"));
    }
}
