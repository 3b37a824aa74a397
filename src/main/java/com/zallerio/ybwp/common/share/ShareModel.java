package com.zallerio.ybwp.common.share;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * ShareBoard reads this. shareImg with a bitmap selects an image share, and otherwise a web link
 * is shared.
 */
public class ShareModel implements Serializable {

    public int resId;
    public String title;//分享标题
    public String description;//分享的描述
    public String thumbUrl;//缩略图url
    public String targetUrl;//分享链接
    public Bitmap shareImageBitmap;//分享 Bitmap
    public boolean shareImg;//分享方式 true 分享 图片  false 分享 H5
    public String shareImageUrl;
    public String shareType;
}
