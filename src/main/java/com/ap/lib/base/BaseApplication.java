/*
 * Application subclass that adds no behavior and inherits every lifecycle callback unchanged.
 */
package com.ap.lib.base;

import android.app.Application;

public class BaseApplication extends Application {
}
