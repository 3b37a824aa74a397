/*
 * Dagger factory for WeeklyListPresenter: get builds a new presenter through provideInstance,
 * which constructs it and then stores an Api from the provider in it, so each get returns a
 * separate instance.
 */
package com.zallerio.ybwp.module.workWeekly;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklyListPresenter_Factory implements Factory<WeeklyListPresenter> {
  private final Provider<Api> mApiProvider;

  public WeeklyListPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public WeeklyListPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static WeeklyListPresenter provideInstance(Provider<Api> mApiProvider) {
    WeeklyListPresenter instance = new WeeklyListPresenter();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static WeeklyListPresenter_Factory create(Provider<Api> mApiProvider) {
    return new WeeklyListPresenter_Factory(mApiProvider);
  }

  /**
   * The presenter returned here has no mApi set, so a caller must inject one before getWeeklyList
   * runs.
   */
  public static WeeklyListPresenter newWeeklyListPresenter() {
    return new WeeklyListPresenter();
  }
}
