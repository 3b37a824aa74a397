/*
 * Dagger members injector for HomeGrade1Fragment. It sets the mPresent field that the fragment
 * inherits from HomeGrade0Fragment, taking one HomePresent from the provider for each
 * injectMembers call.
 */
package com.zallerio.ybwp.module.home;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresent on a HomeGrade1Fragment from the provider.
 */
public final class HomeGrade1Fragment_MembersInjector
    implements MembersInjector<HomeGrade1Fragment> {
  private final Provider<HomePresent> mPresentProvider;

  public HomeGrade1Fragment_MembersInjector(Provider<HomePresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<HomeGrade1Fragment> create(Provider<HomePresent> mPresentProvider) {
    return new HomeGrade1Fragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(HomeGrade1Fragment instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(
      HomeGrade1Fragment instance, HomePresent mPresent) {
    // The fragment's injectorComponent calls mPresent.attachV right after inject, so this
    // assignment must have run by then.
    instance.mPresent = mPresent;
  }
}
