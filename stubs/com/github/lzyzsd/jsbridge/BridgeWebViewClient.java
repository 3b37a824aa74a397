/*
 * Stand-in for JsBridge's BridgeWebViewClient: once a page has loaded it puts the bridge's JavaScript side
 * into it. A WebViewClient set on a BridgeWebView should extend this and call super.onPageFinished.
 */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
