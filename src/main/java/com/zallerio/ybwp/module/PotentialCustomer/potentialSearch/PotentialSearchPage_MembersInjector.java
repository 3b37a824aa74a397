/*
 * Assigns the presenter to the page's package-private mPresent field, taking a new value from the
 * provider on each injectMembers call. The static injectMPresent writes the field directly, so the
 * field has to stay visible inside this package.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialSearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotentialSearchPage_MembersInjector implements MembersInjector<PotentialSearchPage> {
  private final Provider<PotSearchPresenter> mPresentProvider;

  public PotentialSearchPage_MembersInjector(Provider<PotSearchPresenter> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<PotentialSearchPage> create(
      Provider<PotSearchPresenter> mPresentProvider) {
    return new PotentialSearchPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(PotentialSearchPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(PotentialSearchPage instance, PotSearchPresenter mPresent) {
    instance.mPresent = mPresent;
  }
}
