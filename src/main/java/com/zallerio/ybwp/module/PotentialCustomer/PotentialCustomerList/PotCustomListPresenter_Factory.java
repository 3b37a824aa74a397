/*
 * Creates PotCustomListPresenter for Dagger. It calls the no-argument constructor, then sets the
 * inherited mApi field from the provider. get asks the provider for an Api on every call.
 * newPotCustomListPresenter skips that step, so its result has no mApi set.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PotCustomListPresenter_Factory implements Factory<PotCustomListPresenter> {
  private final Provider<Api> mApiProvider;

  public PotCustomListPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PotCustomListPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static PotCustomListPresenter provideInstance(Provider<Api> mApiProvider) {
    PotCustomListPresenter instance = new PotCustomListPresenter();
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static PotCustomListPresenter_Factory create(Provider<Api> mApiProvider) {
    return new PotCustomListPresenter_Factory(mApiProvider);
  }

  public static PotCustomListPresenter newPotCustomListPresenter() {
    return new PotCustomListPresenter();
  }
}
