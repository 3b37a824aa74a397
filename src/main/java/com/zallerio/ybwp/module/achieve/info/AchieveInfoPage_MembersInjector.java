/*
 * Sets the page's presenter field from a provider, so the field must stay reachable from this
 * package.
 */
package com.zallerio.ybwp.module.achieve.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveInfoPage_MembersInjector implements MembersInjector<AchieveInfoPage> {
  private final Provider<AchieveInfoPresent> mPresentProvider;

  public AchieveInfoPage_MembersInjector(Provider<AchieveInfoPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<AchieveInfoPage> create(
      Provider<AchieveInfoPresent> mPresentProvider) {
    return new AchieveInfoPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(AchieveInfoPage instance) {
    // The provider is asked for a presenter on each injection, and the result is stored straight
    // into the page field.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(AchieveInfoPage instance, AchieveInfoPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
