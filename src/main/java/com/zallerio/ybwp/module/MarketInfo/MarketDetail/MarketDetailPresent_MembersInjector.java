/*
 * Fills mApi on a MarketDetailPresent that already exists. It delegates to BaseActivityPresent's
 * injector because mApi belongs to that base class, and it takes the Api from the provider on
 * every injectMembers call.
 */
package com.zallerio.ybwp.module.MarketInfo.MarketDetail;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketDetailPresent_MembersInjector implements MembersInjector<MarketDetailPresent> {
  private final Provider<Api> mApiProvider;

  public MarketDetailPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MarketDetailPresent> create(Provider<Api> mApiProvider) {
    return new MarketDetailPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MarketDetailPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
