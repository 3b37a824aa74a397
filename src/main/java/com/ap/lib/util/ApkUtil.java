/*
 * Reads the app's own version name and code from PackageManager, looking the package up by the
 * context's package name. Both public methods share one private lookup, and each turns a failed
 * lookup into a default value instead of an exception.
 */
package com.ap.lib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Description : 应用版本信息
 */
public class ApkUtil {

    /**
     * @return versionName，取不到时为 ""
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A null versionName is mapped to "" as well, so this returns "" or a real name.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * @return versionCode，取不到时为 0
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 is returned when the lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup becomes null here, and each caller picks its own default.
            return null;
        }
    }
}
