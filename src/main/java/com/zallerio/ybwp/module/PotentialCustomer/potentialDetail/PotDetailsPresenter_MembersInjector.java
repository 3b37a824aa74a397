/*
 * Sets the API field on an existing PotDetailsPresenter through the base presenter's injector.
 * Each injectMembers call takes a fresh value from the provider, and create just wraps the
 * provider.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialDetail;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotDetailsPresenter_MembersInjector implements MembersInjector<PotDetailsPresenter> {
  private final Provider<Api> mApiProvider;

  public PotDetailsPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PotDetailsPresenter> create(Provider<Api> mApiProvider) {
    return new PotDetailsPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PotDetailsPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
