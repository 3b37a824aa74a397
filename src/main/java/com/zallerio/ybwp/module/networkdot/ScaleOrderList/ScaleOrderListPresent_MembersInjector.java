/*
 * Sets the API field inherited from the base presenter on an existing ScaleOrderListPresent,
 * reading the provider once per injectMembers call.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleOrderListPresent_MembersInjector implements MembersInjector<ScaleOrderListPresent> {
    private final Provider<Api> mApiProvider;

  public ScaleOrderListPresent_MembersInjector(Provider<Api> mApiProvider) {    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ScaleOrderListPresent> create(Provider<Api> mApiProvider) {    return new ScaleOrderListPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ScaleOrderListPresent instance) {
    // Delegates to the base class's injector, because mApi is declared there.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
