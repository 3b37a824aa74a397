/*
 * Sets RivalInfoPage.mPresent from the Dagger provider. injectMembers asks the provider for a
 * value on every call, while the static injectMPresent lets a caller assign an instance directly.
 */
package com.zallerio.ybwp.module.RivalInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RivalInfoPage_MembersInjector implements MembersInjector<RivalInfoPage> {
  private final Provider<RivalInfoPresent> mPresentProvider;

  public RivalInfoPage_MembersInjector(Provider<RivalInfoPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<RivalInfoPage> create(
      Provider<RivalInfoPresent> mPresentProvider) {
    return new RivalInfoPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(RivalInfoPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(
      RivalInfoPage instance, RivalInfoPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
