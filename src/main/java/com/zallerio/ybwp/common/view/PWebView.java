/*
 * WebView with a JS bridge that installs its own WebViewClient and WebChromeClient once in init
 * and forwards their events to three optional callbacks. Each callback sits in one field that is
 * read when the event fires, so it can be set or replaced at any time after construction. With a
 * field null, the event gets only the default handling.
 */
package com.zallerio.ybwp.common.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * description: 带 JsBridge 的 WebView，把页面加载、标题、出错与文件选择转给外部注册的回调。
 */
public class PWebView extends BridgeWebView {

    /**
     * One listener per kind; the add methods replace the previous one rather than keeping a list.
     */
    private WebViewClientCallback mClientCallback;
    private WebChromeClientCallback mChromeClientCallback;
    private WebViewErrorCallback mErrorCallback;

    public PWebView(Context context) {
        super(context);
        init();
    }

    public PWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // DOM storage (localStorage and sessionStorage) is off by default in WebView, so pages
        // that use it need this.
        getSettings().setDomStorageEnabled(true);
        // 继承 BridgeWebViewClient：super.onPageFinished 给页面注入桥
        setWebViewClient(new BridgeWebViewClient(this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The callback only observes the URL: its void result cannot change routing, and
                // the bridge's super call alone decides whether the load is intercepted.
                if (mClientCallback != null) {
                    mClientCallback.shouldOverrideUrlLoading(view, url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Super runs first so the bridge is in the page before the callback reacts, for
                // example by calling into JS.
                super.onPageFinished(view, url);
                if (mClientCallback != null) {
                    mClientCallback.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The bridge client handles the error first; the listener then gets the same four
                // arguments unchanged.
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (mErrorCallback != null) {
                    mErrorCallback.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title goes to the client callback, not the chrome one, so a single listener
                // receives URL, title and page-finished events.
                super.onReceivedTitle(view, title);
                if (mClientCallback != null) {
                    mClientCallback.onReceivedTitle(view, title);
                }
            }

            // Android 5.0 以上
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (mChromeClientCallback != null) {
                    // 回调已接管 filePathCallback，由它在选图结束时回传；返回 true 以免 WebView 先行取消本次选择
                    mChromeClientCallback.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                    return true;
                }
                // Without a callback, the default WebChromeClient implementation applies, which
                // returns false.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            // Android 3.0 以下（系统按方法名调用）
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                if (mChromeClientCallback != null) {
                    mChromeClientCallback.openFileChooser(valueCallback);
                }
            }

            // Android 4.1 - 4.4（系统按方法名调用）
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (mChromeClientCallback != null) {
                    mChromeClientCallback.openFileChooser(valueCallback, acceptType, capture);
                }
            }
        });
    }

    /**
     * A later call replaces the earlier listener, and passing null removes it.
     */
    public void addWebViewClientCallback(WebViewClientCallback callback) {
        mClientCallback = callback;
    }

    public void addWebChromeClientCallback(WebChromeClientCallback callback) {
        mChromeClientCallback = callback;
    }

    public void addWebViewErrorCallback(WebViewErrorCallback callback) {
        mErrorCallback = callback;
    }

    public interface WebViewClientCallback {
        void shouldOverrideUrlLoading(WebView view, String url);

        void onReceivedTitle(WebView view, String title);

        void onPageFinished(WebView view, String url);
    }

    public interface WebChromeClientCallback {
        void openFileChooser(ValueCallback<Uri> valueCallback);

        /**
         * The boolean this returns is not read by the chrome client above, which returns true
         * whenever a callback is set.
         */
        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }

    /**
     * 主页面加载出错
     */
    public interface WebViewErrorCallback {
        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }
}
