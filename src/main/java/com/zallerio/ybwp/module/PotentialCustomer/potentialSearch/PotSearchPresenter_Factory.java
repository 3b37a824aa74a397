/*
 * Builds PotSearchPresenter instances for Dagger. The no-argument constructor is called first and
 * the Api from the provider is then set through the base class injector, so get() returns a
 * presenter that can issue requests. newPotSearchPresenter only calls the constructor and performs
 * no injection.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialSearch;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PotSearchPresenter_Factory implements Factory<PotSearchPresenter> {
  private final Provider<Api> mApiProvider;

  public PotSearchPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PotSearchPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static PotSearchPresenter provideInstance(Provider<Api> mApiProvider) {
    PotSearchPresenter instance = new PotSearchPresenter();
    // A new value is taken from the provider for each instance built.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static PotSearchPresenter_Factory create(Provider<Api> mApiProvider) {
    return new PotSearchPresenter_Factory(mApiProvider);
  }

  public static PotSearchPresenter newPotSearchPresenter() {
    return new PotSearchPresenter();
  }
}
