/*
 * Fills the inherited mApi field of an existing NetDotHomePresenter from the Api provider by
 * handing off to the base presenter's injector; no field declared in NetDotHomePresenter itself is
 * set.
 */
package com.zallerio.ybwp.module.networkdot.DotHomePage;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetDotHomePresenter_MembersInjector implements MembersInjector<NetDotHomePresenter> {
  private final Provider<Api> mApiProvider;

  public NetDotHomePresenter_MembersInjector(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NetDotHomePresenter> create(Provider<Api> mApiProvider) {  
    return new NetDotHomePresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(NetDotHomePresenter instance) {  
    // Each injection pulls a fresh value from the provider.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }

  
}
