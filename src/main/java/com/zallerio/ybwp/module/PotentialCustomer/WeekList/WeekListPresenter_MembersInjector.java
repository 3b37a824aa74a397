/*
 * Sets the API field on an existing WeekListPresenter through the base presenter's injector. Each
 * injectMembers call takes a fresh value from the provider, and create just wraps the provider.
 */
package com.zallerio.ybwp.module.PotentialCustomer.WeekList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekListPresenter_MembersInjector implements MembersInjector<WeekListPresenter> {
  private final Provider<Api> mApiProvider;

  public WeekListPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<WeekListPresenter> create(Provider<Api> mApiProvider) {
    return new WeekListPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(WeekListPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
