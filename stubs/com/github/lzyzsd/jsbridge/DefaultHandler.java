/*
 * Stand-in for JsBridge's DefaultHandler: takes the messages no named handler takes and answers with
 * an empty string, so the page's callback is not left waiting.
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
