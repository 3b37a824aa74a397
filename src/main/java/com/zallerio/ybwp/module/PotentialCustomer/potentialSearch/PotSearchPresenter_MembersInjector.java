/*
 * Sets the Api on an already constructed PotSearchPresenter, taking a value from the provider on
 * each injectMembers call and passing it to the base class injector, because the presenter itself
 * declares no injected fields.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialSearch;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotSearchPresenter_MembersInjector implements MembersInjector<PotSearchPresenter> {
  private final Provider<Api> mApiProvider;

  public PotSearchPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PotSearchPresenter> create(Provider<Api> mApiProvider) {
    return new PotSearchPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PotSearchPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
