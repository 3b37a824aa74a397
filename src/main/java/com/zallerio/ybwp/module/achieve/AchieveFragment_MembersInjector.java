/*
 * Fills AchieveFragment's mPresent field from a provider of AchievePresent. On each call,
 * injectMembers asks the provider for an instance and passes it to injectMPresent, which writes
 * the field directly; for that reason the field cannot be private.
 */
package com.zallerio.ybwp.module.achieve;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveFragment_MembersInjector implements MembersInjector<AchieveFragment> {
  private final Provider<AchievePresent> mPresentProvider;

  public AchieveFragment_MembersInjector(Provider<AchievePresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<AchieveFragment> create(Provider<AchievePresent> mPresentProvider) {
    return new AchieveFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(AchieveFragment instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(AchieveFragment instance, AchievePresent mPresent) {
    instance.mPresent = mPresent;
  }
}
