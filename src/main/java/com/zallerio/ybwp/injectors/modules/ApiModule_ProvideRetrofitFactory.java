/*
 * Builds the Retrofit binding: get() resolves the ApiProvider through its Provider and passes it
 * to ApiModule.provideRetrofit, rejecting a null result via checkNotNull. No caching happens here;
 * every get() calls both the Provider and the module method again.
 */
package com.zallerio.ybwp.injectors.modules;

import com.zallerio.ybwp.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<ApiProvider> apiProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, apiProvider);
  }

  public static Retrofit provideInstance(ApiModule module, Provider<ApiProvider> apiProvider) {
    // The ApiProvider is fetched at call time, not when the factory is created, so whatever that
    // Provider returns at the moment of the call is used.
    return proxyProvideRetrofit(module, apiProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module, Provider<ApiProvider> apiProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, apiProvider);
  }

  public static Retrofit proxyProvideRetrofit(ApiModule instance, ApiProvider apiProvider) {
    return Preconditions.checkNotNull(instance.provideRetrofit(apiProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
