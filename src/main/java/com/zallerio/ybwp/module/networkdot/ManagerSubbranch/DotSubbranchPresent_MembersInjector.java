/*
 * Sets the Api field that DotSubbranchPresent inherits on an instance that already exists. Each
 * injectMembers call takes one Api from the provider and hands it to
 * BaseActivityPresent_MembersInjector.injectMApi.
 */
package com.zallerio.ybwp.module.networkdot.ManagerSubbranch;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotSubbranchPresent_MembersInjector implements MembersInjector<DotSubbranchPresent> {
  private final Provider<Api> mApiProvider;

  public DotSubbranchPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DotSubbranchPresent> create(Provider<Api> mApiProvider) {
    return new DotSubbranchPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DotSubbranchPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
