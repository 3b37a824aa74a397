/*
 * Builds PerformancePresent instances for injection. get and provideInstance create a new
 * presenter each time and inject an Api taken from the provider into the field inherited from
 * BaseActivityPresent. newPerformancePresent only calls the constructor.
 */
package com.zallerio.ybwp.module.home.performance;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformancePresent_Factory implements Factory<PerformancePresent> {
  private final Provider<Api> mApiProvider;

  public PerformancePresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PerformancePresent get() {
    return provideInstance(mApiProvider);
  }

  public static PerformancePresent provideInstance(Provider<Api> mApiProvider) {
    PerformancePresent instance = new PerformancePresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static PerformancePresent_Factory create(Provider<Api> mApiProvider) {
    return new PerformancePresent_Factory(mApiProvider);
  }

  /**
   * The presenter returned here has no Api injected, so mApi must be set before loadTriathlonData
   * is called.
   */
  public static PerformancePresent newPerformancePresent() {
    return new PerformancePresent();
  }
}
