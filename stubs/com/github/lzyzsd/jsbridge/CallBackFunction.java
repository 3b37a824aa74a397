/*
 * Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge): receives the other side's answer.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
