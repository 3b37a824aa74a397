package com.zallerio.ybwp.module.home;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresent on a HomeGrade2Fragment from the provider.
 */
public final class HomeGrade2Fragment_MembersInjector
    implements MembersInjector<HomeGrade2Fragment> {
  private final Provider<HomePresent> mPresentProvider;

  public HomeGrade2Fragment_MembersInjector(Provider<HomePresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<HomeGrade2Fragment> create(Provider<HomePresent> mPresentProvider) {
    return new HomeGrade2Fragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(HomeGrade2Fragment instance) {
    // Takes a new value from the provider on every call.
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Writes the field directly, so mPresent must not be private.
   */
  public static void injectMPresent(
      HomeGrade2Fragment instance, HomePresent mPresent) {
    instance.mPresent = mPresent;
  }
}
