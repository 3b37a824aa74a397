/*
 * Builds and caches Retrofit instances whose OkHttp clients are configured from a NetProvider, and
 * supplies Rx transformers that turn server replies into either the model or a NetServerError and
 * move work off the main thread. The first provider passed to getRetrofit becomes the shared one,
 * used whenever a later call passes null. A typical chain applies getApiTransformer to a Flowable
 * from a Retrofit service, then getScheduler.
 */
package com.ap.lib.remote.net.api;

import android.util.Log;

import com.ap.lib.base.mvp.i.IModel;
import com.ap.lib.remote.net.RemoteHandler;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.provider.NetProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description : 网络请求入口
 *
 *   1.按 {@link NetProvider} 的配置（超时、拦截器、Cookie、Https、日志、{@link RemoteHandler}）构建 OkHttp 与 Retrofit，按 baseUrl 缓存
 *   2.getApiTransformer 把空数据或失败状态码转成 {@link NetServerError}
 *   3.getScheduler io 线程请求，主线程回调
 */
public class ApiHelper {

    private static final String TAG = "ApiHelper";

    /** 服务器约定的成功状态码 */
    private static final int CODE_SUCCESS = 1;

    /**
     * Used for connect and read timeouts when the provider returns 0 or less.
     */
    private static final long DEFAULT_TIMEOUT_MILLS = 10 * 1000;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile ApiHelper instance;

    /** 公共的 NetProvider：第一次 getRetrofit 时传入的 provider，ApiSubscriber 出错时回调它的 handleError */
    private static NetProvider commonProvider;

    /**
     * Keyed by baseUrl, with a "#rx" suffix when the Rx adapter is added; only touched inside the
     * synchronized getRetrofit.
     */
    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    private ApiHelper() {
    }

    public static ApiHelper getInstance() {
        if (instance == null) {
            synchronized (ApiHelper.class) {
                if (instance == null) {
                    instance = new ApiHelper();
                }
            }
        }
        return instance;
    }

    public static NetProvider getCommonProvider() {
        return commonProvider;
    }

    /**
     * 获取 baseUrl 对应的 Retrofit，同一 baseUrl 与 useRx 的组合只构建一次。
     * provider 为空时使用公共的 NetProvider；尚未注册公共 NetProvider 时，传入的 provider 即成为公共的。
     *
     * @param useRx 是否加入 RxJava2 的 CallAdapter
     */
    public synchronized Retrofit getRetrofit(String baseUrl, NetProvider provider, boolean useRx) {
        // A null provider falls back to the shared one; a non-null provider is recorded as shared
        // only when none exists yet, so later providers never replace it.
        if (provider == null) {
            provider = commonProvider;
            if (provider == null) {
                throw new IllegalStateException("must register a NetProvider first");
            }
        } else if (commonProvider == null) {
            commonProvider = provider;
        }
        // The provider is not part of the key, so once a key is built a later call with another
        // provider gets the cached instance; the same baseUrl with useRx true and false yields two
        // separate Retrofits.
        String key = useRx ? baseUrl + "#rx" : baseUrl;
        Retrofit retrofit = retrofitMap.get(key);
        if (retrofit != null) {
            return retrofit;
        }
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient(provider))
                .addConverterFactory(GsonConverterFactory.create());
        if (useRx) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        retrofit = builder.build();
        retrofitMap.put(key, retrofit);
        return retrofit;
    }

    private OkHttpClient getClient(NetProvider provider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long connect = provider.configConnectTimeoutMills();
        long read = provider.configReadTimeoutMills();
        // Example: a provider returning 0 for connect and 5000 for read gets a 10000 ms connect
        // timeout and a 5000 ms read timeout.
        builder.connectTimeout(connect > 0 ? connect : DEFAULT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
        builder.readTimeout(read > 0 ? read : DEFAULT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);

        CookieJar cookieJar = provider.configCookie();
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        // Called every time so the provider can set SSL options directly on the builder.
        provider.configHttps(builder);

        final RemoteHandler handler = provider.configHandler();
        if (handler != null) {
            // OkHttp runs interceptors in the order added: this handler wrapper first, then the
            // provider's interceptors, then logging, so the handler changes the request before the
            // others see it and sees the response after them.
            builder.addInterceptor(chain -> {
                // handler 返回 null 时沿用原来的 request / response
                Request request = handler.remoteRequest(chain.request(), chain);
                Response response = chain.proceed(request != null ? request : chain.request());
                Response handled = handler.remoteResponse(response, chain);
                return handled != null ? handled : response;
            });
        }

        Interceptor[] interceptors = provider.configInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                // Null entries in the array are skipped instead of being passed to OkHttp.
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
        }

        if (provider.configLogEnable()) {
            // Added last so it logs the request as changed by the earlier interceptors, and the
            // measured time covers the network call.
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                long start = System.nanoTime();
                Log.d(TAG, "--> " + request.method() + " " + request.url());
                Response response = chain.proceed(request);
                Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                        + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms)");
                return response;
            });
        }
        return builder.build();
    }

    /**
     * 空数据转成 DataError，状态码 10000 / 20000 转成 OverdueError / SynError，
     * 其他非成功状态码转成 CommonFail，错误信息取服务器返回的 msg。
     */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        // flatMap lets each reply become either a one-item Flowable or an error, and the error
        // ends the stream.
        return upstream -> upstream.flatMap(model -> {
            // A model whose isNull is true fails with DataError and an empty message before its
            // code is read.
            if (model == null || model.isNull()) {
                return Flowable.error(new NetServerError("", NetServerError.Params.DataError));
            }
            int code = model.getCode();
            if (code == CODE_SUCCESS) {
                return Flowable.just(model);
            }
            // Only the two special codes keep their own type; every other code that is not
            // CODE_SUCCESS becomes CommonFail.
            int type = (code == NetServerError.Params.OverdueError || code == NetServerError.Params.SynError)
                    ? code : NetServerError.Params.CommonFail;
            return Flowable.error(new NetServerError(model.getErrorMsg(), type));
        });
    }

    /**
     * io 线程执行，主线程回调
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        // subscribeOn moves the request onto the io pool and observeOn delivers results on the
        // main thread; applying this after getApiTransformer keeps the reply check on the io
        // thread too.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
