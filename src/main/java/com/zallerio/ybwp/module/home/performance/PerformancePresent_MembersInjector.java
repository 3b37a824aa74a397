/*
 * Injects Api into an existing PerformancePresent. The field belongs to BaseActivityPresent, so
 * this class delegates to that class's injector and takes one Api from the provider on each call.
 */
package com.zallerio.ybwp.module.home.performance;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformancePresent_MembersInjector implements MembersInjector<PerformancePresent> {
  private final Provider<Api> mApiProvider;

  public PerformancePresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PerformancePresent> create(Provider<Api> mApiProvider) {
    return new PerformancePresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PerformancePresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
