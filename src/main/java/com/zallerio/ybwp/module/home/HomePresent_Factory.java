/*
 * Builds HomePresent instances for injection. get and provideInstance create a new presenter on
 * each call and set its mApi from the provider. newHomePresent returns a presenter whose mApi has
 * not been set.
 */
package com.zallerio.ybwp.module.home;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresent_Factory implements Factory<HomePresent> {
  private final Provider<Api> mApiProvider;

  public HomePresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public HomePresent get() {
    return provideInstance(mApiProvider);
  }

  public static HomePresent provideInstance(Provider<Api> mApiProvider) {
    HomePresent instance = new HomePresent();
    // mApiProvider is read on every call, so whether presenters share one Api object depends on
    // how that provider is scoped.
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static HomePresent_Factory create(Provider<Api> mApiProvider) {
    return new HomePresent_Factory(mApiProvider);
  }

  public static HomePresent newHomePresent() {
    return new HomePresent();
  }
}
