/*
 * Assigns the page's presenter field from a provider. injectMembers asks the provider for a value
 * on each call and passes it to the static injectMPresent, which writes instance.mPresent.
 */
package com.zallerio.ybwp.module.networkdot.DotContactsEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotContactsEditPage_MembersInjector implements MembersInjector<DotContactsEditPage> {
  private final Provider<DotContactsEditPresent> mPresentProvider;

  public DotContactsEditPage_MembersInjector(Provider<DotContactsEditPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<DotContactsEditPage> create(
      Provider<DotContactsEditPresent> mPresentProvider) {
    return new DotContactsEditPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(DotContactsEditPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Writes the field directly, so the page's mPresent must not be private.
   */
  public static void injectMPresent(DotContactsEditPage instance, DotContactsEditPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
