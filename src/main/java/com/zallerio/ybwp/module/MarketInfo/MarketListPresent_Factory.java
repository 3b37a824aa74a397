/*
 * Dagger factory for MarketListPresent. get and provideInstance build a new presenter and set its
 * mApi field through the base presenter's injector, taking the Api from the provider on each call.
 * newMarketListPresent only constructs the presenter and does not set mApi.
 */
package com.zallerio.ybwp.module.MarketInfo;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketListPresent_Factory implements Factory<MarketListPresent> {
  private final Provider<Api> mApiProvider;

  public MarketListPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MarketListPresent get() {
    return provideInstance(mApiProvider);
  }

  public static MarketListPresent provideInstance(Provider<Api> mApiProvider) {
    MarketListPresent instance = new MarketListPresent();
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MarketListPresent_Factory create(Provider<Api> mApiProvider) {
    return new MarketListPresent_Factory(mApiProvider);
  }

  public static MarketListPresent newMarketListPresent() {
    return new MarketListPresent();
  }
}
