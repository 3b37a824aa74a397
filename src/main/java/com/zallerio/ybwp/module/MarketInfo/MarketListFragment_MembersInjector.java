/*
 * Dagger members injector that fills MarketListFragment's mPresent field. injectMembers takes an
 * instance from the provider on each call and passes it to the static setter, which writes the
 * field directly, so the field must stay non-private.
 */
package com.zallerio.ybwp.module.MarketInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketListFragment_MembersInjector implements MembersInjector<MarketListFragment> {
  private final Provider<MarketListPresent> mPresentProvider;

  public MarketListFragment_MembersInjector(Provider<MarketListPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MarketListFragment> create(Provider<MarketListPresent> mPresentProvider) {
    return new MarketListFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(MarketListFragment instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(MarketListFragment instance, MarketListPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
