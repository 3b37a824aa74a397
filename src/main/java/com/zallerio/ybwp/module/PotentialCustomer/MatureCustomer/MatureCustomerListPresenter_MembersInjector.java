/*
 * Supplies the Api to an already constructed MatureCustomerListPresenter. It delegates to the base
 * fragment presenter's injector, so mApi is set the same way as in the factory.
 */
package com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatureCustomerListPresenter_MembersInjector implements MembersInjector<MatureCustomerListPresenter> {
  private final Provider<Api> mApiProvider;

  public MatureCustomerListPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MatureCustomerListPresenter> create(Provider<Api> mApiProvider) {
    return new MatureCustomerListPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MatureCustomerListPresenter instance) {
    // Fetches the Api from the provider on every injection.
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
