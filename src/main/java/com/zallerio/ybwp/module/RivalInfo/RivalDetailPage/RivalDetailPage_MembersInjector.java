/*
 * Assigns the RivalDetailPresent from the Dagger provider to RivalDetailPage.mPresent, which is
 * why that field is not private. injectMembers asks the provider for a value on each call, and
 * injectMPresent sets a given instance directly.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalDetailPage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RivalDetailPage_MembersInjector implements MembersInjector<RivalDetailPage> {
  private final Provider<RivalDetailPresent> mPresentProvider;

  public RivalDetailPage_MembersInjector(Provider<RivalDetailPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<RivalDetailPage> create(
      Provider<RivalDetailPresent> mPresentProvider) {
    return new RivalDetailPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(RivalDetailPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(
      RivalDetailPage instance, RivalDetailPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
