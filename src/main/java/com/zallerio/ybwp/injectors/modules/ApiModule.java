/*
 * Supplies the network stack as app-wide singletons: one ApiProvider, and one Retrofit that
 * ApiHelper builds from it for the host Constants returns for HostType.HOST_TYPE.
 */
package com.zallerio.ybwp.injectors.modules;

import com.zallerio.ybwp.api.ApiProvider;
import com.zallerio.ybwp.api.Constants;
import com.zallerio.ybwp.api.HostType;
import com.ap.lib.remote.net.api.ApiHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class ApiModule {
    @Provides
    @Singleton
    Retrofit provideRetrofit(ApiProvider apiProvider) {
        return ApiHelper.getInstance().getRetrofit(Constants.getHost(HostType.HOST_TYPE), apiProvider, true);
    }

    @Provides
    @Singleton
    public ApiProvider provideApiProvider() {
        return new ApiProvider();
    }
}
