/*
 * Fills the mPresent field of a PotentialDetailsPage from a provider. injectMembers asks the
 * provider for a presenter on each call and stores it through injectMPresent.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotentialDetailsPage_MembersInjector implements MembersInjector<PotentialDetailsPage> {
  private final Provider<PotDetailsPresenter> mPresentProvider;

  public PotentialDetailsPage_MembersInjector(Provider<PotDetailsPresenter> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<PotentialDetailsPage> create(Provider<PotDetailsPresenter> mPresentProvider) {
    return new PotentialDetailsPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(PotentialDetailsPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Writes the field directly, so it works only while mPresent stays accessible from this package.
   */
  public static void injectMPresent(PotentialDetailsPage instance, PotDetailsPresenter mPresent) {
    instance.mPresent = mPresent;
  }
}
