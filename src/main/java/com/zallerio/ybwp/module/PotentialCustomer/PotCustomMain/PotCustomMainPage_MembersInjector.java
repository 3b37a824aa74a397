/*
 * Assigns a PotCustomMainPresenter from its provider to the page's mPresent field, which the page
 * uses from injectorComponent onward.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotCustomMainPage_MembersInjector implements MembersInjector<PotCustomMainPage> {
  private final Provider<PotCustomMainPresenter> mPresentProvider;

  public PotCustomMainPage_MembersInjector(Provider<PotCustomMainPresenter> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<PotCustomMainPage> create(
      Provider<PotCustomMainPresenter> mPresentProvider) {
    return new PotCustomMainPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(PotCustomMainPage instance) {
    // Takes a presenter from the provider on each call; whether it is a new instance depends on
    // the provider's scope.
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Writes the field directly, so mPresent must not be made private.
   */
  public static void injectMPresent(PotCustomMainPage instance,
      PotCustomMainPresenter mPresent) {
    instance.mPresent = mPresent;
  }
}
