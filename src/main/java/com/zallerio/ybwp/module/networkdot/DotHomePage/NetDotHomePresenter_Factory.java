/*
 * Builds NetDotHomePresenter instances for Dagger. get() creates a presenter with the no-argument
 * constructor and then puts the Api from the provider into the inherited mApi field.
 * newNetDotHomePresenter skips that step, so the presenter it returns has no Api set.
 */
package com.zallerio.ybwp.module.networkdot.DotHomePage;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetDotHomePresenter_Factory implements Factory<NetDotHomePresenter> {
  private final Provider<Api> mApiProvider;

  public NetDotHomePresenter_Factory(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  @Override
  public NetDotHomePresenter get() {  
    return provideInstance(mApiProvider);
  }

  public static NetDotHomePresenter provideInstance(Provider<Api> mApiProvider) {
    NetDotHomePresenter instance = new NetDotHomePresenter();
    // The provider is asked for an Api once per new presenter; whether instances share one Api
    // depends on the provider's scope.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static NetDotHomePresenter_Factory create(Provider<Api> mApiProvider) {  
    return new NetDotHomePresenter_Factory(mApiProvider);
  }

  public static NetDotHomePresenter newNetDotHomePresenter() {  
    return new NetDotHomePresenter();
  }
}
