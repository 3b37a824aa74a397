/*
 * Dagger members injector for an existing MarketListPresent. injectMembers takes an Api from the
 * provider and stores it in the presenter's mApi field through the base presenter's injector, the
 * same step MarketListPresent_Factory runs after construction.
 */
package com.zallerio.ybwp.module.MarketInfo;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketListPresent_MembersInjector implements MembersInjector<MarketListPresent> {
  private final Provider<Api> mApiProvider;

  public MarketListPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MarketListPresent> create(Provider<Api> mApiProvider) {
    return new MarketListPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MarketListPresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
