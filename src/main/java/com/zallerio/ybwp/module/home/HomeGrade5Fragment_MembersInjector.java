package com.zallerio.ybwp.module.home;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresent on a HomeGrade5Fragment from the provider.
 */
public final class HomeGrade5Fragment_MembersInjector
    implements MembersInjector<HomeGrade5Fragment> {
  private final Provider<HomePresent> mPresentProvider;

  public HomeGrade5Fragment_MembersInjector(Provider<HomePresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<HomeGrade5Fragment> create(Provider<HomePresent> mPresentProvider) {
    return new HomeGrade5Fragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(HomeGrade5Fragment instance) {
    // Takes a new value from the provider on every call.
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Writes the field directly, so mPresent must not be private.
   */
  public static void injectMPresent(
      HomeGrade5Fragment instance, HomePresent mPresent) {
    instance.mPresent = mPresent;
  }
}
