/*
 * Sets a DotBaseInfoPage's mPresent field. injectMembers takes a value from the presenter provider
 * on each call and hands it to injectMPresent.
 */
package com.zallerio.ybwp.module.networkdot.DotBaseInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotBaseInfoPage_MembersInjector implements MembersInjector<DotBaseInfoPage> {
  private final Provider<DotInfoPresenter> mPresentProvider;

  public DotBaseInfoPage_MembersInjector(Provider<DotInfoPresenter> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<DotBaseInfoPage> create(
      Provider<DotInfoPresenter> mPresentProvider) {
    return new DotBaseInfoPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(DotBaseInfoPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Writes the field directly, so mPresent must stay visible within this package.
   */
  public static void injectMPresent(DotBaseInfoPage instance, DotInfoPresenter mPresent) {
    instance.mPresent = mPresent;
  }
}
