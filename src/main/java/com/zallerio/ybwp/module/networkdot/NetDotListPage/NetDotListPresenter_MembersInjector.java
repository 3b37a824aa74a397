/*
 * Fills the Api field that NetDotListPresenter inherits from BaseActivityPresent. Each
 * injectMembers call fetches a value from the stored provider and hands the write to the
 * base-class injector.
 */
package com.zallerio.ybwp.module.networkdot.NetDotListPage;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetDotListPresenter_MembersInjector
    implements MembersInjector<NetDotListPresenter> {
  private final Provider<Api> mApiProvider;

  public NetDotListPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NetDotListPresenter> create(Provider<Api> mApiProvider) {
    return new NetDotListPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(NetDotListPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
