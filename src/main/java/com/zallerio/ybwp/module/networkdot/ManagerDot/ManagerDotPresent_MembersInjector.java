/*
 * Sets the mApi field that ManagerDotPresent inherits on an existing instance, delegating to the
 * base presenter's injector with one value taken from the provider per call.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDot;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerDotPresent_MembersInjector implements MembersInjector<ManagerDotPresent> {
  private final Provider<Api> mApiProvider;

  public ManagerDotPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ManagerDotPresent> create(Provider<Api> mApiProvider) {
    return new ManagerDotPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ManagerDotPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
