/*
 * Sets a PotentialTrackHistoryPage's presenter field from a provider, either through injectMembers
 * or by calling the static injectMPresent directly with a ready presenter.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotentialTrackHistoryPage_MembersInjector implements MembersInjector<PotentialTrackHistoryPage> {
  private final Provider<PotentialTrackHistoryPresent> mPresentProvider;

  public PotentialTrackHistoryPage_MembersInjector(Provider<PotentialTrackHistoryPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<PotentialTrackHistoryPage> create(
      Provider<PotentialTrackHistoryPresent> mPresentProvider) {
    return new PotentialTrackHistoryPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(PotentialTrackHistoryPage instance) {
    // Each call asks the provider again, so whether pages share a presenter depends on how the
    // provider is scoped.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(PotentialTrackHistoryPage instance,
      PotentialTrackHistoryPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
