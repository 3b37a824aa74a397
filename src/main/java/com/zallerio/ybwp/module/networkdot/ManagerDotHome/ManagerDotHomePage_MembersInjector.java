/*
 * Fills ManagerDotHomePage's presenter. injectMembers takes a presenter from the provider and
 * stores it in the page's mPresenter field through injectMPresenter, which can also be called
 * directly with a presenter that already exists.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDotHome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerDotHomePage_MembersInjector implements MembersInjector<ManagerDotHomePage> {
  private final Provider<ManagerDotHomePresenter> mPresenterProvider;

  public ManagerDotHomePage_MembersInjector(Provider<ManagerDotHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManagerDotHomePage> create(
      Provider<ManagerDotHomePresenter> mPresenterProvider) {
    return new ManagerDotHomePage_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManagerDotHomePage instance) {
    // The provider is asked again on each call, so whether pages share one presenter depends on
    // the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ManagerDotHomePage instance, ManagerDotHomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
