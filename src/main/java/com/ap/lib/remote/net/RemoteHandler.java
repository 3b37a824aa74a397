package com.ap.lib.remote.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <pre>网络请求处理
 *
 *   1.网络请求的request 前的补充操作
 *   2.网络请求的response 的处理有时会根据用户的能级，以及在线状态去做一些操作，
 *    因此我们可以把解析的工作转交给更具有执行能力的对象，
 *    例如onResponse(Response response) 不在这里直接解析，在子类中去实现解析。
 *
 * <pre/>
 **/
public interface RemoteHandler {
    /**
     * Hook to adjust a request before it proceeds. The chain is passed in for context.
     */
    Request remoteRequest(Request request, Interceptor.Chain chain);

    /**
     * Parsing or reacting to the response happens here. Return the response that should be passed
     * on.
     */
    Response remoteResponse(Response response, Interceptor.Chain chain);
}
