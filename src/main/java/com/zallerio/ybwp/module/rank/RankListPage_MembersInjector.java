/*
 * Sets the presenter on a RankListPage. injectMembers takes a value from the provider on each call
 * and writes it into the page's mPresent field through injectMPresent. injectMPresent is static
 * and can also be called directly with a ready presenter.
 */
package com.zallerio.ybwp.module.rank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankListPage_MembersInjector implements MembersInjector<RankListPage> {
  private final Provider<RankListPresent> mPresentProvider;

  public RankListPage_MembersInjector(Provider<RankListPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<RankListPage> create(Provider<RankListPresent> mPresentProvider) {
    return new RankListPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(RankListPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(RankListPage instance, RankListPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
