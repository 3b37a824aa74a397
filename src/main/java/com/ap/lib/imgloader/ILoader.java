/*
 * Image-loading contract for network URLs and drawable resources, with optional placeholder and
 * error images carried by Options.
 */
package com.ap.lib.imgloader;

import android.widget.ImageView;

/**
 * Description : 图片加载
 */
public interface ILoader {

    /**
     * 加载网络图片
     *
     * @param options 占位图/失败图，可为 null
     */
    void loadNet(ImageView target, String url, Options options);

    /**
     * 加载资源图片
     */
    void loadResource(ImageView target, int resId, Options options);

    class Options {

        /**
         * Marks an image as unset; GlideLoader skips a field holding it.
         */
        public static final int RES_NONE = -1;

        /** 加载中显示的图 */
        public int loadingResId = RES_NONE;
        /** 加载失败显示的图 */
        public int loadErrorResId = RES_NONE;

        /**
         * Both ids are required here, so pass RES_NONE for an image that is not wanted; the field
         * defaults are always overwritten.
         */
        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }
    }
}
