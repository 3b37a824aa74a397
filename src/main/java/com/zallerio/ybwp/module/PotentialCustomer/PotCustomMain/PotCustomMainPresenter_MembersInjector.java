/*
 * Supplies the Api to an existing PotCustomMainPresenter by delegating to the base activity
 * presenter's injector, matching what the factory does.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotCustomMainPresenter_MembersInjector implements MembersInjector<PotCustomMainPresenter> {
  private final Provider<Api> mApiProvider;

  public PotCustomMainPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PotCustomMainPresenter> create(Provider<Api> mApiProvider) {
    return new PotCustomMainPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PotCustomMainPresenter instance) {
    // Takes the Api from the provider on every injection.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
