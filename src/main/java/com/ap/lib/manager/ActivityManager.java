/*
 * Tracks activities in a static FIFO queue shared by the whole process, so no instance is needed.
 * Activities are added at the tail, and peek and poll read the oldest. Each finish method drains
 * the queue, so afterwards it is empty, even of an activity it leaves open.
 */
package com.ap.lib.manager;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Description :activity 管理
 **/
public class ActivityManager {
    public ActivityManager() {
    }

    /**
     * LinkedList accepts duplicates, so an activity pushed twice is finished twice by the drain
     * loops.
     */
    public static Queue<Activity> mActivies = new LinkedList<Activity>();

    /**
     * 添加activity
     */
    public static void pushActivity(Activity Activity) {
        mActivies.offer(Activity);
    }

    /**
     * 获取activity
     */
    public static Activity peekActivity() {
        return mActivies.peek();
    }

    /**
     * 获取activity并移除
     */
    public static Activity pollActivity() {
        return mActivies.poll();
    }

    /**
     * 关闭所有activity
     */
    public static void finishAllActivities() {
        Activity act;
        while ((act = mActivies.poll()) != null) {
            act.finish();
        }

    }

    /**
     * 关闭非指定activity
     */
    public static void finishActivityExpect(Activity expectAct) {
        Activity act;
        while ((act = mActivies.poll()) != null) {
            // Comparison is by reference; the kept activity is still removed from the queue.
            if (act != expectAct) {
                act.finish();
            }
        }
    }

    /**
     * 关闭非指定activity
     */
    public static void finishActivityExpect(String actName) {
        Activity act;
        while ((act = mActivies.poll()) != null) {
            // Matches by simple class name, so every instance of that class stays open.
            if (!act.getClass().getSimpleName().equals(actName)) {
                act.finish();
            }
        }
    }

    /**
     * 移除指定activity
     */
    public static void removeActivity(Activity act) {
        // Removes only the first entry equal to act; nothing happens if it is absent.
        mActivies.remove(act);
    }

}
