package com.zallerio.ybwp.module.home;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresent on a HomeGrade4Fragment from the provider.
 */
public final class HomeGrade4Fragment_MembersInjector
    implements MembersInjector<HomeGrade4Fragment> {
  private final Provider<HomePresent> mPresentProvider;

  public HomeGrade4Fragment_MembersInjector(Provider<HomePresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<HomeGrade4Fragment> create(Provider<HomePresent> mPresentProvider) {
    return new HomeGrade4Fragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(HomeGrade4Fragment instance) {
    // Takes a new value from the provider on every call.
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Writes the field directly, so mPresent must not be private.
   */
  public static void injectMPresent(
      HomeGrade4Fragment instance, HomePresent mPresent) {
    instance.mPresent = mPresent;
  }
}
