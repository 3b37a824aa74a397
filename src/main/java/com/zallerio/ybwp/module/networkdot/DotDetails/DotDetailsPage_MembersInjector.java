/*
 * Supplies DotDetailsPage's presenter. Each injectMembers call takes one instance from the
 * provider and writes it into the package-private mPresent field, which injectorComponent then
 * passes to attachV.
 */
package com.zallerio.ybwp.module.networkdot.DotDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotDetailsPage_MembersInjector implements MembersInjector<DotDetailsPage> {
  private final Provider<DotDetailsPresenter> mPresentProvider;

  public DotDetailsPage_MembersInjector(Provider<DotDetailsPresenter> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<DotDetailsPage> create(
      Provider<DotDetailsPresenter> mPresentProvider) {
    return new DotDetailsPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(DotDetailsPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(DotDetailsPage instance, DotDetailsPresenter mPresent) {
    instance.mPresent = mPresent;
  }
}
