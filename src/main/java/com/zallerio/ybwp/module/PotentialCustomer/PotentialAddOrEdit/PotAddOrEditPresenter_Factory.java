/*
 * Dagger factory: get() builds a presenter with the no-argument constructor, then sets its mApi
 * from the provider through the base class injector.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PotAddOrEditPresenter_Factory implements Factory<PotAddOrEditPresenter> {
  private final Provider<Api> mApiProvider;

  public PotAddOrEditPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PotAddOrEditPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static PotAddOrEditPresenter provideInstance(Provider<Api> mApiProvider) {
    PotAddOrEditPresenter instance = new PotAddOrEditPresenter();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static PotAddOrEditPresenter_Factory create(Provider<Api> mApiProvider) {
    return new PotAddOrEditPresenter_Factory(mApiProvider);
  }

  /**
   * Returns a presenter without mApi set. The caller must inject it before any request method
   * runs.
   */
  public static PotAddOrEditPresenter newPotAddOrEditPresenter() {
    return new PotAddOrEditPresenter();
  }
}
