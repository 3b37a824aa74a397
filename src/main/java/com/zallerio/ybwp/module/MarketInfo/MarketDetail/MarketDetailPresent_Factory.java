/*
 * Builds a MarketDetailPresent and fills its inherited mApi field. get makes a new presenter on
 * every call through provideInstance, which takes an Api from the provider. newMarketDetailPresent
 * returns a presenter whose mApi is unset.
 */
package com.zallerio.ybwp.module.MarketInfo.MarketDetail;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketDetailPresent_Factory implements Factory<MarketDetailPresent> {
  private final Provider<Api> mApiProvider;

  public MarketDetailPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MarketDetailPresent get() {
    return provideInstance(mApiProvider);
  }

  public static MarketDetailPresent provideInstance(Provider<Api> mApiProvider) {
    MarketDetailPresent instance = new MarketDetailPresent();
    // mApi is declared in BaseActivityPresent, so that class's injector sets it. Without this step
    // the presenter's API calls would use a null field.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MarketDetailPresent_Factory create(Provider<Api> mApiProvider) {
    return new MarketDetailPresent_Factory(mApiProvider);
  }

  public static MarketDetailPresent newMarketDetailPresent() {
    return new MarketDetailPresent();
  }
}
