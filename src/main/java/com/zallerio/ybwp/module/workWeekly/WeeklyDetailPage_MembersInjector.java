/*
 * Assigns the page's presenter field. injectMembers takes one WeeklyDetailPresenter from the
 * provider on each call and stores it through the static injectMPresenter, which can also set the
 * field directly.
 */
package com.zallerio.ybwp.module.workWeekly;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyDetailPage_MembersInjector implements MembersInjector<WeeklyDetailPage> {
  private final Provider<WeeklyDetailPresenter> mPresenterProvider;

  public WeeklyDetailPage_MembersInjector(Provider<WeeklyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeeklyDetailPage> create(
      Provider<WeeklyDetailPresenter> mPresenterProvider) {
    return new WeeklyDetailPage_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeeklyDetailPage instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WeeklyDetailPage instance,
      WeeklyDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
