/*
 * Implements ILoader by starting a Glide request for a URL or a drawable resource, applying the
 * placeholder and error images from Options, then loading into the ImageView.
 */
package com.ap.lib.imgloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Description : 基于 Glide 的图片加载
 */
public class GlideLoader implements ILoader {

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        // Glide.with(target) ties the request to the lifecycle of the view.
        load(Glide.with(target).load(url), target, options);
    }

    @Override
    public void loadResource(ImageView target, int resId, Options options) {
        load(Glide.with(target).load(resId), target, options);
    }

    /**
     * Null options load with no placeholder or error image; a field equal to RES_NONE skips just
     * that image, so Options(loading, RES_NONE) sets only the placeholder.
     */
    private void load(RequestBuilder<?> request, ImageView target, Options options) {
        if (options != null) {
            RequestOptions requestOptions = new RequestOptions();
            if (options.loadingResId != Options.RES_NONE) {
                // RequestOptions methods return the options to use, hence the reassignment.
                requestOptions = requestOptions.placeholder(options.loadingResId);
            }
            if (options.loadErrorResId != Options.RES_NONE) {
                requestOptions = requestOptions.error(options.loadErrorResId);
            }
            request = request.apply(requestOptions);
        }
        request.into(target);
    }
}
