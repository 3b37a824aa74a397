/*
 * Service with no binding support: onBind returns null, so a client that binds receives no
 * IBinder.
 */
package com.ap.lib.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class BaseService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
