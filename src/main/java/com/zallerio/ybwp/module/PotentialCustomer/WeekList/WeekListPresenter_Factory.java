/*
 * Supplies WeekListPresenter instances for dependency injection. Each get call builds a new
 * presenter with the no-argument constructor and then sets its API field from the provider.
 */
package com.zallerio.ybwp.module.PotentialCustomer.WeekList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekListPresenter_Factory implements Factory<WeekListPresenter> {
  private final Provider<Api> mApiProvider;

  public WeekListPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public WeekListPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static WeekListPresenter provideInstance(Provider<Api> mApiProvider) {
    WeekListPresenter instance = new WeekListPresenter();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static WeekListPresenter_Factory create(Provider<Api> mApiProvider) {
    return new WeekListPresenter_Factory(mApiProvider);
  }

  /**
   * Only constructs the presenter. The API field stays unset until injectMembers or
   * provideInstance fills it.
   */
  public static WeekListPresenter newWeekListPresenter() {
    return new WeekListPresenter();
  }
}
