/*
 * Keeps the current user's gesture lock in SPHelper: the gesture key is stored under the user id
 * itself, and an on/off flag under the user id followed by "GestureLockStatus". Both entries
 * follow whichever user UserHelper.userId() reports at the moment of each call.
 */
package com.zallerio.ybwp.common.helper;

import com.ap.lib.base.BaseParam;
import com.ap.lib.sp.SPHelper;
import com.ap.lib.util.StringUtil;

public class GestureLockHelper {

    public static void saveGestureKey(String gestureKey) {
        SPHelper.getInstance().setString(UserHelper.userId(), gestureKey);
    }

    /**
     * 读取手势密码
     */
    public static String getGestureKey() {
        return SPHelper.getInstance().getString(UserHelper.userId(), "");
    }

    /**
     * 取状态
     */
    public static boolean getGestureStatus() {
        return SPHelper.getInstance().getBoolean(UserHelper.userId() + Params.GESTURE_LOCK_STATUS,
                false);
    }

    /**
     * 设置状态
     */
    public static void saveGestureStatus(boolean status) {
        SPHelper.getInstance().setBoolean(UserHelper.userId() + Params.GESTURE_LOCK_STATUS, status);
    }


    public static boolean isGestureLock() {
        String gestureKey = SPHelper.getInstance().getString(UserHelper.userId(), "");
        // A lock counts as active only when a key exists and the flag is true; a saved key with
        // the flag off returns false.
        return StringUtil.isNotEmpty(gestureKey) && getGestureStatus();
    }

    public static boolean haveGestureLock() {
        String gestureKey = SPHelper.getInstance().getString(UserHelper.userId(), "");
        // Checks only the key and ignores the on/off flag.
        return StringUtil.isNotEmpty(gestureKey);
    }

    public static void clearGestureLock() {
        SPHelper.getInstance().setBoolean(UserHelper.userId() + Params.GESTURE_LOCK_STATUS, false);
        // The key is overwritten with an empty string rather than removed, which both
        // haveGestureLock and isGestureLock read as no key.
        SPHelper.getInstance().setString(UserHelper.userId(), "");
    }

    class Params extends BaseParam {
        public static final String GESTURE_LOCK_STATUS = "GestureLockStatus";
    }
}
