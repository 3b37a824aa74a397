/*
 * Builds ManagerDotPresent instances for injection; each get() creates a new presenter and sets
 * its mApi through the base presenter's injector.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDot;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerDotPresent_Factory implements Factory<ManagerDotPresent> {
  private final Provider<Api> mApiProvider;

  public ManagerDotPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ManagerDotPresent get() {
    return provideInstance(mApiProvider);
  }

  public static ManagerDotPresent provideInstance(Provider<Api> mApiProvider) {
    ManagerDotPresent instance = new ManagerDotPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ManagerDotPresent_Factory create(Provider<Api> mApiProvider) {
    return new ManagerDotPresent_Factory(mApiProvider);
  }

  /**
   * Returns a presenter without mApi set, so a caller must set it before any request.
   */
  public static ManagerDotPresent newManagerDotPresent() {
    return new ManagerDotPresent();
  }
}
