/*
 * Builds WeeklyDetailPresenter instances for injection. Each call to get creates a new presenter
 * and sets its API field from the provider before returning it.
 */
package com.zallerio.ybwp.module.workWeekly;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklyDetailPresenter_Factory implements Factory<WeeklyDetailPresenter> {
  private final Provider<Api> mApiProvider;

  public WeeklyDetailPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public WeeklyDetailPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static WeeklyDetailPresenter provideInstance(Provider<Api> mApiProvider) {
    WeeklyDetailPresenter instance = new WeeklyDetailPresenter();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static WeeklyDetailPresenter_Factory create(Provider<Api> mApiProvider) {
    return new WeeklyDetailPresenter_Factory(mApiProvider);
  }

  /**
   * Returns a presenter whose API field is not set. Only get and provideInstance fill that field.
   */
  public static WeeklyDetailPresenter newWeeklyDetailPresenter() {
    return new WeeklyDetailPresenter();
  }
}
