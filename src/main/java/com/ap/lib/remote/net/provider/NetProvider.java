package com.ap.lib.remote.net.provider;

import com.ap.lib.remote.net.RemoteHandler;
import com.ap.lib.remote.net.error.NetServerError;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 描述: 该接口中配置的参数如果没有生效，
 * 则请注意 {@link NetProvider#configConnectTimeoutMills()}
 * {@link NetProvider#configReadTimeoutMills()}
 * {@link NetProvider#configInterceptors()}
 * {@link NetProvider#configCookie()}
 * 等方法的返回值是否为空或为0，设置有效参数值后应该会有显著改善
 */
public interface NetProvider {

    /**
     * 配置拦截器
     */
    Interceptor[] configInterceptors();

    /**
     * 配置网络请求 {@link okhttp3.Request} 手动解析 {@link okhttp3.Response} {@link RemoteHandler}
     */
    RemoteHandler configHandler();

    /**
     * 配置 {@link okhttp3.Cookie}
     */
    CookieJar configCookie();

    /**
     * 配置是否需要打印网络日志
     */
    boolean configLogEnable();

    /**
     * 配置读取超时时间
     */
    long configReadTimeoutMills();

    /**
     * 配置连接超时时间
     */
    long configConnectTimeoutMills();

    /**
     * 配置Https
     */
    void configHttps(OkHttpClient.Builder builder);


    /**
     * 处理所有错误的回调 {@link NetServerError}
     * @param error {@link NetServerError}
     */
    boolean handleError(NetServerError error);


    /**
     * 配置是否调度上传下载进度
     *
     */
    boolean dispatchProgressEnable();
}
