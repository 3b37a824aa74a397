/*
 * Creates PotCustomMainPresenter instances for Dagger. Each get() builds a new presenter and sets
 * its Api through the base activity presenter's injector.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PotCustomMainPresenter_Factory implements Factory<PotCustomMainPresenter> {
  private final Provider<Api> mApiProvider;

  public PotCustomMainPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PotCustomMainPresenter get() {
    return provideInstance(mApiProvider);
  }

  /**
   * Injects the Api right after construction, asking the provider once per instance.
   */
  public static PotCustomMainPresenter provideInstance(Provider<Api> mApiProvider) {
    PotCustomMainPresenter instance = new PotCustomMainPresenter();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static PotCustomMainPresenter_Factory create(Provider<Api> mApiProvider) {
    return new PotCustomMainPresenter_Factory(mApiProvider);
  }

  /**
   * Returns a presenter without an Api; mApi must be injected before getPotMainData is called.
   */
  public static PotCustomMainPresenter newPotCustomMainPresenter() {
    return new PotCustomMainPresenter();
  }
}
