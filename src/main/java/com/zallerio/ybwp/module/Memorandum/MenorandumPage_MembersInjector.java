/*
 * Dagger member injector for MenorandumPage. injectMembers takes a MenorandumPresent from the
 * provider and stores it in the page's mPrenter field, which injectorComponent needs before it
 * calls attachV.
 */
package com.zallerio.ybwp.module.Memorandum;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenorandumPage_MembersInjector implements MembersInjector<MenorandumPage> {
  private final Provider<MenorandumPresent> mPrenterProvider;

  public MenorandumPage_MembersInjector(Provider<MenorandumPresent> mPrenterProvider) {
    this.mPrenterProvider = mPrenterProvider;
  }

  public static MembersInjector<MenorandumPage> create(Provider<MenorandumPresent> mPrenterProvider) {
    return new MenorandumPage_MembersInjector(mPrenterProvider);
  }

  @Override
  public void injectMembers(MenorandumPage instance) {
    // The provider is asked on every injection, so its scoping decides which presenter instance
    // the page receives.
    injectMPrenter(instance, mPrenterProvider.get());
  }

  public static void injectMPrenter(MenorandumPage instance, MenorandumPresent mPrenter) {
    instance.mPrenter = mPrenter;
  }
}
