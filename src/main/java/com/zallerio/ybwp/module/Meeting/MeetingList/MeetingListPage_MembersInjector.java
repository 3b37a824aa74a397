/*
 * Sets the page's presenter field from a provider. Each injectMembers call takes one presenter
 * from the provider and writes it directly into the package-visible mPresenter field, which is why
 * that field cannot be private.
 */
package com.zallerio.ybwp.module.Meeting.MeetingList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingListPage_MembersInjector implements MembersInjector<MeetingListPage> {
  private final Provider<MeetingListPresenter> mPresenterProvider;

  public MeetingListPage_MembersInjector(Provider<MeetingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeetingListPage> create(
      Provider<MeetingListPresenter> mPresenterProvider) {
    return new MeetingListPage_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeetingListPage instance) {
    // A new get() happens on every injection, so whether two pages share a presenter depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MeetingListPage instance,
      MeetingListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
