/*
 * Dagger members injector that sets PotentialTrackDetailPage.mPresent from a provider. The static
 * injectMPresent lets other Dagger code assign the field directly without building an injector.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotentialTrackDetailPage_MembersInjector implements MembersInjector<PotentialTrackDetailPage> {
  private final Provider<PotentialTrackDetailPresent> mPresentProvider;

  public PotentialTrackDetailPage_MembersInjector(Provider<PotentialTrackDetailPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<PotentialTrackDetailPage> create(Provider<PotentialTrackDetailPresent> mPresentProvider) {
    return new PotentialTrackDetailPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(PotentialTrackDetailPage instance) {
    // The provider's get is called on every injection. Whether that yields a new presenter depends
    // on how the binding is scoped.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(PotentialTrackDetailPage instance, PotentialTrackDetailPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
