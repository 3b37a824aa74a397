package com.zallerio.ybwp.bean.js;

/**
 * Function :分享回调数据
 */
public class JsCallBackData {
    /**
     * Code keeps its capital letter. Renaming it changes the field name that any name-based
     * mapping sees.
     */
    public String Code;
    public String message;
    /* 分享的类型
    ● “0”表示发送给微信好友；
    ● “1”表示分享朋友圈；
    ● “2”表示分享复制链接；*/
    public String shareType;
}
