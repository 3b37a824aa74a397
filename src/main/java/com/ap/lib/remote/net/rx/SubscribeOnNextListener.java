/*
 * Two-method callback for a request's result item and its failure.
 */
package com.ap.lib.remote.net.rx;

/**
 * <pre>网络请求
 *
 *
 *
 * <pre/>
 **/
public interface SubscribeOnNextListener<T> {
    void onNext(T t);

    void onError(Throwable e);
}
