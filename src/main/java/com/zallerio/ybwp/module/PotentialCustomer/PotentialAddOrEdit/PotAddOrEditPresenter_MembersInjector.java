/*
 * Dagger members injector: it sets mApi on an already built presenter by delegating to the base
 * class injector. It calls provider.get() on each injection.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotAddOrEditPresenter_MembersInjector implements MembersInjector<PotAddOrEditPresenter> {
  private final Provider<Api> mApiProvider;

  public PotAddOrEditPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PotAddOrEditPresenter> create(Provider<Api> mApiProvider) {
    return new PotAddOrEditPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PotAddOrEditPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
