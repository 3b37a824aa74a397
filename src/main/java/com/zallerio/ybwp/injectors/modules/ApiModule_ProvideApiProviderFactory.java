/*
 * Hands out the ApiProvider from ApiModule: get() goes through provideInstance to
 * proxyProvideApiProvider, which calls the module method. Nothing is cached here, so each get() on
 * this factory calls provideApiProvider again.
 */
package com.zallerio.ybwp.injectors.modules;

import com.zallerio.ybwp.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiProviderFactory implements Factory<ApiProvider> {
  private final ApiModule module;

  public ApiModule_ProvideApiProviderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ApiProvider get() {
    return provideInstance(module);
  }

  public static ApiProvider provideInstance(ApiModule module) {
    return proxyProvideApiProvider(module);
  }

  public static ApiModule_ProvideApiProviderFactory create(ApiModule module) {
    return new ApiModule_ProvideApiProviderFactory(module);
  }

  public static ApiProvider proxyProvideApiProvider(ApiModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // null never reaches a dependent.
    return Preconditions.checkNotNull(instance.provideApiProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
