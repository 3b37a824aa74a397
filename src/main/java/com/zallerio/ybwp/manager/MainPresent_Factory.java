/*
 * Builds MainPresent instances for Dagger. get delegates to the static provideInstance, which
 * constructs the presenter and then sets its Api field through the base presenter's members
 * injector. A value is taken from the provider on each call.
 */
package com.zallerio.ybwp.manager;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresent_Factory implements Factory<MainPresent> {
  private final Provider<Api> mApiProvider;

  public MainPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MainPresent get() {
    return provideInstance(mApiProvider);
  }

  public static MainPresent provideInstance(Provider<Api> mApiProvider) {
    MainPresent instance = new MainPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MainPresent_Factory create(Provider<Api> mApiProvider) {
    return new MainPresent_Factory(mApiProvider);
  }

  /**
   * Constructs the presenter without setting its Api, unlike provideInstance.
   */
  public static MainPresent newMainPresent() {
    return new MainPresent();
  }
}
