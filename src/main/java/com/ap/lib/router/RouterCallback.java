/*
 * Three routing hooks, each given the activity and target class; one also gets a throwable.
 */
package com.ap.lib.router;

import android.app.Activity;

/**
 * Description 页面路由回调
 */
public interface RouterCallback {
    void onBefore(Activity act, Class<?> intentClass);

    void onNext(Activity act, Class<?> intentClass);

    void onError(Activity act, Class<?> intentClass, Throwable e);
}
