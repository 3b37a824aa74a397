/*
 * Supplies PotDetailsPresenter instances for dependency injection. Each get call builds a new
 * presenter with the no-argument constructor and then sets its API field from the provider.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialDetail;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PotDetailsPresenter_Factory implements Factory<PotDetailsPresenter> {
  private final Provider<Api> mApiProvider;

  public PotDetailsPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PotDetailsPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static PotDetailsPresenter provideInstance(Provider<Api> mApiProvider) {
    PotDetailsPresenter instance = new PotDetailsPresenter();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static PotDetailsPresenter_Factory create(Provider<Api> mApiProvider) {
    return new PotDetailsPresenter_Factory(mApiProvider);
  }

  /**
   * Only constructs the presenter. The API field stays unset until injectMembers or
   * provideInstance fills it.
   */
  public static PotDetailsPresenter newPotDetailsPresenter() {
    return new PotDetailsPresenter();
  }
}
