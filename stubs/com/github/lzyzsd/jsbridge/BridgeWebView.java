/*
 * Stand-in for JsBridge's BridgeWebView: a WebView with named handlers both ways.
 * JavaScript side (put into each page when it has loaded, then the page gets the document event
 * "WebViewJavascriptBridgeReady"):
 *   WebViewJavascriptBridge.callHandler(name, data, function(answer) {...})  -> the native handler of that name
 *   WebViewJavascriptBridge.send(data, callback)                            -> the native default handler
 *   WebViewJavascriptBridge.registerHandler(name, function(data, respond) {...}) / init(function(data, respond) {...})
 * Native side: registerHandler / setDefaultHandler, and callHandler(name, data, callback) runs the
 * page's handler (messages wait until the page's bridge is there). Data travels as strings; JavaScript
 * objects are sent as JSON. Native handlers run on the main thread.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String PORT = "__nativeBridge";
    private static final String SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0,fallback=null,port=window." + PORT + ";"
            + "function text(d){return d==null?null:(typeof d==='string'?d:JSON.stringify(d));}"
            + "function call(name,data,cb){var id=null;if(cb){id='js_'+(++seq);callbacks[id]=cb;}port.send(name,text(data),id);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){fallback=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){call(n,d,cb);},"
            + "send:function(d,cb){call(null,d,cb);},"
            + "_onResponse:function(id,d){var cb=callbacks[id];if(cb){delete callbacks[id];cb(d);}},"
            + "_invoke:function(n,d,id){var h=handlers[n]||fallback;"
            + "if(h){h(d,function(r){if(id){port.respond(id,text(r));}});}else if(id){port.respond(id,null);}}"
            + "};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<String> waiting = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private boolean bridgeReady;
    private int seq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Port(), PORT);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(name, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void callHandler(String name, String data, CallBackFunction callback) {
        String id = null;
        if (callback != null) {
            id = "native_" + (++seq);
            callbacks.put(id, callback);
        }
        String script = "WebViewJavascriptBridge._invoke(" + JSONObject.quote(name) + ","
                + quote(data) + "," + quote(id) + ");";
        if (bridgeReady) {
            evaluate(script);
        } else {
            waiting.add(script);
        }
    }

    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            bridgeReady = false;
        }
        super.loadUrl(url);
    }

    /** A page has loaded: give it the bridge, then the calls that waited for it. */
    void injectBridge() {
        evaluate(SCRIPT);
        bridgeReady = true;
        for (String script : waiting) {
            evaluate(script);
        }
        waiting.clear();
    }

    private void evaluate(String script) {
        if (Build.VERSION.SDK_INT >= 19) {
            evaluateJavascript(script, null);
        } else {
            super.loadUrl("javascript:" + script);
        }
    }

    private static String quote(String s) {
        return s == null ? "null" : JSONObject.quote(s);
    }

    /** What the page's script calls; it runs on a WebView thread, so work moves to the main thread. */
    private class Port {
        @JavascriptInterface
        public void send(final String name, final String data, final String callbackId) {
            post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = name == null ? null : handlers.get(name);
                    if (handler == null) {
                        handler = defaultHandler;
                    }
                    if (handler == null) {
                        return;
                    }
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            if (callbackId != null) {
                                evaluate("WebViewJavascriptBridge._onResponse("
                                        + quote(callbackId) + "," + quote(answer) + ");");
                            }
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            post(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction callback = callbacks.remove(callbackId);
                    if (callback != null) {
                        callback.onCallBack(data);
                    }
                }
            });
        }
    }
}
