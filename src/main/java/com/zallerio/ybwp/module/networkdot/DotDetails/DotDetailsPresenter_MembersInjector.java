/*
 * Fills the inherited mApi field of an existing DotDetailsPresenter from the Api provider by
 * handing off to the base presenter's injector; no field declared in DotDetailsPresenter itself is
 * set.
 */
package com.zallerio.ybwp.module.networkdot.DotDetails;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotDetailsPresenter_MembersInjector implements MembersInjector<DotDetailsPresenter> {
  private final Provider<Api> mApiProvider;

  public DotDetailsPresenter_MembersInjector(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DotDetailsPresenter> create(Provider<Api> mApiProvider) {  
    return new DotDetailsPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DotDetailsPresenter instance) {  
    // Each injection pulls a fresh value from the provider.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }

  
}
