/*
 * Dagger member injector for WeeklyListPresenter: each injectMembers call fetches an Api from the
 * provider and stores it through the shared BaseActivityPresent injector, the same step that
 * WeeklyListPresenter_Factory takes after construction.
 */
package com.zallerio.ybwp.module.workWeekly;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyListPresenter_MembersInjector implements MembersInjector<WeeklyListPresenter> {
  private final Provider<Api> mApiProvider;

  public WeeklyListPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<WeeklyListPresenter> create(Provider<Api> mApiProvider) {
    return new WeeklyListPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(WeeklyListPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
