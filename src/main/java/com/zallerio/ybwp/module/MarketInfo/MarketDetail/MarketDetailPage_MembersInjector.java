/*
 * Sets the page's presenter field from a Provider. Each call to injectMembers asks the provider
 * for an instance and assigns it through injectMPresent. This direct assignment works only because
 * mPresent is not private in MarketDetailPage.
 */
package com.zallerio.ybwp.module.MarketInfo.MarketDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketDetailPage_MembersInjector implements MembersInjector<MarketDetailPage> {
  private final Provider<MarketDetailPresent> mPresentProvider;

  public MarketDetailPage_MembersInjector(Provider<MarketDetailPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MarketDetailPage> create(
      Provider<MarketDetailPresent> mPresentProvider) {
    return new MarketDetailPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(MarketDetailPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(MarketDetailPage instance, MarketDetailPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
