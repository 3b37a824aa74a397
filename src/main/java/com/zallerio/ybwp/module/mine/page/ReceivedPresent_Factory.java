/*
 * Builds ReceivedPresent instances for injection: get creates a new presenter on every call and
 * sets its inherited API field from the provider through the base presenter's injector.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedPresent_Factory implements Factory<ReceivedPresent> {
  private final Provider<Api> mApiProvider;

  public ReceivedPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ReceivedPresent get() {
    return provideInstance(mApiProvider);
  }

  public static ReceivedPresent provideInstance(Provider<Api> mApiProvider) {
    ReceivedPresent instance = new ReceivedPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ReceivedPresent_Factory create(Provider<Api> mApiProvider) {
    return new ReceivedPresent_Factory(mApiProvider);
  }

  /**
   * Returns a presenter whose API field is not set, so that field must be injected before
   * getReceivedList is used.
   */
  public static ReceivedPresent newReceivedPresent() {
    return new ReceivedPresent();
  }
}
