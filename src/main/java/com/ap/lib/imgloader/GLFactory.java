/*
 * Lazily creates one shared GlideLoader behind ILoader, using double-checked locking on a volatile
 * field.
 */
package com.ap.lib.imgloader;

public class GLFactory {

    private static volatile ILoader loader;

    public static ILoader getLoader() {
        if (loader == null) {
            synchronized (GLFactory.class) {
                if (loader == null) {
                    loader = new GlideLoader();
                }
            }
        }
        return loader;
    }

}
