/*
 * Sets the fragment's package-visible mPresenter field from a Provider of Meeting0Presenter.
 * injectMembers takes one presenter from the provider per call and hands it to injectMPresenter,
 * which makes the plain field assignment; create only wraps the provider.
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Meeting0Fragment_MembersInjector
    implements MembersInjector<Meeting0Fragment> {
  private final Provider<Meeting0Presenter> mPresenterProvider;

  public Meeting0Fragment_MembersInjector(Provider<Meeting0Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Meeting0Fragment> create(
      Provider<Meeting0Presenter> mPresenterProvider) {
    return new Meeting0Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Meeting0Fragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      Meeting0Fragment instance, Meeting0Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
