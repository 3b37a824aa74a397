/*
 * Supplies ManagerDotPage's presenter: injectMembers takes one instance from the provider and
 * assigns it straight to the package-visible mPresent field.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerDotPage_MembersInjector implements MembersInjector<ManagerDotPage> {
  private final Provider<ManagerDotPresent> mPresentProvider;

  public ManagerDotPage_MembersInjector(Provider<ManagerDotPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<ManagerDotPage> create(Provider<ManagerDotPresent> mPresentProvider) {
    return new ManagerDotPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(ManagerDotPage instance) {
    // A fresh get() is made on each injection, so the provider's scope decides whether pages share
    // a presenter.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(ManagerDotPage instance, ManagerDotPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
