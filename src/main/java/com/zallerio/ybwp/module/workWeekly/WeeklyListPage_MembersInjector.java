/*
 * Dagger member injector for WeeklyListPage: each injectMembers call takes a WeeklyListPresenter
 * from the provider and assigns it to the page's mPresent field. The static injectMPresent makes
 * the same assignment for callers that already hold a presenter.
 */
package com.zallerio.ybwp.module.workWeekly;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyListPage_MembersInjector implements MembersInjector<WeeklyListPage> {
  private final Provider<WeeklyListPresenter> mPresentProvider;

  public WeeklyListPage_MembersInjector(Provider<WeeklyListPresenter> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<WeeklyListPage> create(Provider<WeeklyListPresenter> mPresentProvider) {
    return new WeeklyListPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(WeeklyListPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(WeeklyListPage instance, WeeklyListPresenter mPresent) {
    instance.mPresent = mPresent;
  }
}
