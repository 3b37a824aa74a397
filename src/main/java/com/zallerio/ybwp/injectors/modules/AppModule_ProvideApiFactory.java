/*
 * Produces Api instances by pulling a Retrofit from its Provider and handing it to
 * AppModule.provideApi. get(), provideInstance and proxyProvideApi form one chain, and the last
 * step checks that the module did not return null.
 */
package com.zallerio.ybwp.injectors.modules;

import com.zallerio.ybwp.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideApiFactory implements Factory<Api> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideInstance(module, retrofitProvider);
  }

  public static Api provideInstance(AppModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved again on each call; whether it is the same object each time depends on
    // the Provider passed to create().
    return proxyProvideApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static Api proxyProvideApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
