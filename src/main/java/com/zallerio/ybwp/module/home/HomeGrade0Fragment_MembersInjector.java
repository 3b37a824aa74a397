/*
 * Dagger members injector that fills HomeGrade0Fragment.mPresent. injectMembers takes one
 * HomePresent from the provider and passes it to the static setter, which can also be called
 * directly with a presenter already in hand.
 */
package com.zallerio.ybwp.module.home;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresent on a HomeGrade0Fragment from the provider.
 */
public final class HomeGrade0Fragment_MembersInjector
    implements MembersInjector<HomeGrade0Fragment> {
  private final Provider<HomePresent> mPresentProvider;

  public HomeGrade0Fragment_MembersInjector(Provider<HomePresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<HomeGrade0Fragment> create(Provider<HomePresent> mPresentProvider) {
    return new HomeGrade0Fragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(HomeGrade0Fragment instance) {
    // The provider is asked once per injection; whether calls share one presenter depends on its
    // scope.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(
      HomeGrade0Fragment instance, HomePresent mPresent) {
    instance.mPresent = mPresent;
  }
}
