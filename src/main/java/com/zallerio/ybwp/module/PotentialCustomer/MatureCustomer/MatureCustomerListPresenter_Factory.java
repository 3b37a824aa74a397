/*
 * Creates MatureCustomerListPresenter instances for Dagger. Each get() builds a new presenter and
 * sets its Api from the provider through the base fragment presenter's injector.
 */
package com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatureCustomerListPresenter_Factory implements Factory<MatureCustomerListPresenter> {
  private final Provider<Api> mApiProvider;

  public MatureCustomerListPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MatureCustomerListPresenter get() {
    return provideInstance(mApiProvider);
  }

  /**
   * Asks the provider for an Api once per instance and injects it right after construction, so
   * mApi is set before the presenter is returned.
   */
  public static MatureCustomerListPresenter provideInstance(Provider<Api> mApiProvider) {
    MatureCustomerListPresenter instance = new MatureCustomerListPresenter();
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MatureCustomerListPresenter_Factory create(Provider<Api> mApiProvider) {
    return new MatureCustomerListPresenter_Factory(mApiProvider);
  }

  /**
   * Returns a presenter whose mApi is not set; it must be injected before any request is made.
   */
  public static MatureCustomerListPresenter newMatureCustomerListPresenter() {
    return new MatureCustomerListPresenter();
  }
}
