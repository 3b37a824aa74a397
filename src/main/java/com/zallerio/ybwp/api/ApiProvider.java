/*
 * Supplies network settings to the ap.lib NetProvider: no extra interceptors, no HTTPS or cookie
 * setup, a 5 s connect timeout, a 10 s read timeout and logging on. Its RemoteHandler rebuilds
 * each outgoing request with channel and app-version headers and with the token, role, manager,
 * branch and company ids that UserHelper returns at that moment. Server errors are posted as a
 * NetErrorEvent, which BaseActivity.onNetErrorEvent uses to stop the refresh spinner.
 */
package com.zallerio.ybwp.api;

import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.event.NetErrorEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.net.RemoteHandler;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.provider.NetProvider;
import com.ap.lib.util.ApkUtil;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiProvider implements NetProvider {

    @Override
    public Interceptor[] configInterceptors() {
        return new Interceptor[0];
    }

    @Override
    public void configHttps(OkHttpClient.Builder builder) {
    }
    @Override
    public CookieJar configCookie() {
        return null;
    }

    /**
     * Headers are added per request, so a change of login is reflected on the next call. OkHttp's
     * addHeader rejects null values, so each UserHelper getter must return a non-null string.
     */
    private RemoteHandler remoteHandler = new RemoteHandler() {
        @Override
        public Request remoteRequest(Request request, Interceptor.Chain chain) {

            Request.Builder req = request.newBuilder()
                    .addHeader("channel", "android")
                    .addHeader("version", ApkUtil.getVersionName(BaseApp.getInstance().getContext()))
                    .addHeader("token", UserHelper.userToken())
                    .addHeader("roleType", UserHelper.userRoleType())
                    .addHeader("managerMemberId", UserHelper.userManagerMemberId())
                    .addHeader("branchId", UserHelper.userBranchId())
                    .addHeader("companyId", UserHelper.userCompanyId());

            return req.build();
        }

        @Override
        public Response remoteResponse(Response response, Interceptor.Chain chain) {
            return null;
        }
    };
    @Override
    public RemoteHandler configHandler() {
        return remoteHandler;
    }

    @Override
    public long configConnectTimeoutMills() {
        // 1000 × 5 = 5000 ms to connect; the read timeout below is 1000 × 10 = 10000 ms.
        return 1000 * 5;
    }

    @Override
    public long configReadTimeoutMills() {
        return 1000 * 10;
    }

    @Override
    public boolean configLogEnable() {
        return true;
    }

    @Override
    public boolean handleError(NetServerError error) {
        // Posting on the bus lets every subscribed BaseActivity reset its pull-to-refresh state.
        BusProvider.getBus().post(new NetErrorEvent());
        return false;
    }

    @Override
    public boolean dispatchProgressEnable() {
        return false;
    }
}
