/*
 * Puts the presenter into BankOutletsFragment.mPresent, taking it from the provider each time
 * injectMembers runs. The field is written directly, so it cannot be private.
 */
package com.zallerio.ybwp.module.home.bank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankOutletsFragment_MembersInjector
    implements MembersInjector<BankOutletsFragment> {
  private final Provider<BankOutletsPresent> mPresentProvider;

  public BankOutletsFragment_MembersInjector(Provider<BankOutletsPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<BankOutletsFragment> create(
      Provider<BankOutletsPresent> mPresentProvider) {
    return new BankOutletsFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(BankOutletsFragment instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(BankOutletsFragment instance, BankOutletsPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
