/*
 * Dagger member injector for WeeklyDetailPresenter: it holds a provider of Api, and each
 * injectMembers call fetches an Api from that provider and stores it in the presenter through the
 * shared BaseActivityPresent injector.
 */
package com.zallerio.ybwp.module.workWeekly;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyDetailPresenter_MembersInjector implements MembersInjector<WeeklyDetailPresenter> {
  private final Provider<Api> mApiProvider;

  public WeeklyDetailPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<WeeklyDetailPresenter> create(Provider<Api> mApiProvider) {
    return new WeeklyDetailPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(WeeklyDetailPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
