/*
 * Dagger members injector for DotContactsPage. On each call, injectMembers takes one
 * DotContactsPresent from the provider and writes it into the page's package-visible mPresent
 * field through injectMPresent. injectMPresent can also be called directly with a ready presenter.
 */
package com.zallerio.ybwp.module.networkdot.DotContacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotContactsPage_MembersInjector implements MembersInjector<DotContactsPage> {
  private final Provider<DotContactsPresent> mPresentProvider;

  public DotContactsPage_MembersInjector(Provider<DotContactsPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<DotContactsPage> create(Provider<DotContactsPresent> mPresentProvider) {
    return new DotContactsPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(DotContactsPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(DotContactsPage instance, DotContactsPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
