/*
 * Builds AchievePresent instances for injection. get and provideInstance create a new presenter on
 * each call and then set its mApi from the provider through the base presenter's injector.
 */
package com.zallerio.ybwp.module.achieve;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievePresent_Factory implements Factory<AchievePresent> {
  private final Provider<Api> mApiProvider;

  public AchievePresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public AchievePresent get() {
    return provideInstance(mApiProvider);
  }

  public static AchievePresent provideInstance(Provider<Api> mApiProvider) {
    AchievePresent instance = new AchievePresent();
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static AchievePresent_Factory create(Provider<Api> mApiProvider) {
    return new AchievePresent_Factory(mApiProvider);
  }

  /**
   * Creates a presenter without setting mApi. loadAchieveData uses mApi, so this instance must be
   * injected before use.
   */
  public static AchievePresent newAchievePresent() {
    return new AchievePresent();
  }
}
