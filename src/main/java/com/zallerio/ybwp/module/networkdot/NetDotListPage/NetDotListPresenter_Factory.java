/*
 * Builds NetDotListPresenter instances for the dependency container. get and provideInstance
 * construct the presenter and then set its inherited Api through the base-class injector, so the
 * returned object already has mApi. newNetDotListPresenter only constructs one, leaving that field
 * unset.
 */
package com.zallerio.ybwp.module.networkdot.NetDotListPage;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetDotListPresenter_Factory implements Factory<NetDotListPresenter> {
  private final Provider<Api> mApiProvider;

  public NetDotListPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public NetDotListPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static NetDotListPresenter provideInstance(Provider<Api> mApiProvider) {
    NetDotListPresenter instance = new NetDotListPresenter();
    // The Api is set after construction because the constructor takes no arguments and the field
    // belongs to the base class.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static NetDotListPresenter_Factory create(Provider<Api> mApiProvider) {
    return new NetDotListPresenter_Factory(mApiProvider);
  }

  public static NetDotListPresenter newNetDotListPresenter() {
    return new NetDotListPresenter();
  }
}
