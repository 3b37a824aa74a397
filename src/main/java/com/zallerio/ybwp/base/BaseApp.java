/*
 * Keeps one app-wide instance, created lazily by reflection from sClazz, that holds the
 * application context, a LocalBroadcastManager and the current activity. onCreate must run before
 * any broadcast method, since they all use mBroadcastManager. Activities report themselves through
 * setCurrentActivity, which also replaces the shared static Handler used by runOnDispatcherDelay.
 * Finishing activities is passed on to ActivityManager.
 */
package com.zallerio.ybwp.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;

import com.ap.lib.manager.ActivityManager;

public class BaseApp {

    /**
     * Volatile is needed for the double-checked locking in getInstance, so that other threads see
     * a fully built instance.
     */
    private static volatile BaseApp sInstance = null;
    private LocalBroadcastManager mBroadcastManager;
    private Context mContext;
    private Activity mCurrentActivity;
    /**
     * A Handler built with no arguments binds to the looper of the thread that creates it: here,
     * the thread that loads the class.
     */
    private static Handler sDispatcher = new Handler();
    private static Class<? extends BaseApp> sClazz = BaseApp.class;

    public static BaseApp getInstance() {
        if (sInstance == null) {
            synchronized (BaseApp.class) {
                if (sInstance == null) {
                    try {
                        // This needs a public no-argument constructor on sClazz; any reflection
                        // failure is rethrown unchecked.
                        sInstance = sClazz.newInstance();
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                }
            }
        }
        return sInstance;
    }


    public void onCreate(Context context) {
        mContext = context;
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);
    }

    public Context getContext() {
        return mContext;
    }

    public void setCurrentActivity(Activity act) {
        mCurrentActivity = act;
        // The dispatcher is rebuilt on the caller's thread, normally the UI thread when an
        // activity registers itself.
        sDispatcher = new Handler();
    }

    /**
     * If no activity was set, this falls back to the top of ActivityManager and may still return
     * null.
     */
    public Activity getCurrentActivity() {
        Activity act = mCurrentActivity;
        if (act == null) {
            act = ActivityManager.peekActivity();
            if (act == null) {
                return null;
            }
        }
        return act;
    }

    public void releaseCurrentActivity(Activity act) {
        // The comparison is by identity, so releasing an older activity after a newer one was set
        // leaves the newer one in place.
        if (mCurrentActivity == act) {
            mCurrentActivity = null;
        }
    }


    public static boolean runOnDispatcherDelay(Runnable task, long delay) {
        if (sDispatcher == null) {
            return false;
        }
        sDispatcher.postDelayed(task, delay);
        return true;
    }

    public void sendBroadcastAsync(Intent intent) {
        mBroadcastManager.sendBroadcast(intent);
    }
    public void unregisterLocalReceiver(BroadcastReceiver receiver) {
        mBroadcastManager.unregisterReceiver(receiver);
    }
    public void registerLocalReceiver(IntentFilter filter, BroadcastReceiver receiver) {
        mBroadcastManager.registerReceiver(receiver, filter);
    }

    public void finishAllActivities() {
        ActivityManager.finishAllActivities();
    }

    public void finishActiviesExpect(String actName) {
        ActivityManager.finishActivityExpect(actName);
    }
}
