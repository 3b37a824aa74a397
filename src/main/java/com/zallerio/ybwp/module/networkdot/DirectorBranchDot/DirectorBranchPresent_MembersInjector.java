/*
 * Injects the Api dependency into a DirectorBranchPresent: create wraps a Provider<Api>, and each
 * injectMembers call asks that provider for an Api and passes it to the base presenter's
 * injectMApi setter.
 */
package com.zallerio.ybwp.module.networkdot.DirectorBranchDot;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectorBranchPresent_MembersInjector implements MembersInjector<DirectorBranchPresent> {
  private final Provider<Api> mApiProvider;

  public DirectorBranchPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DirectorBranchPresent> create(Provider<Api> mApiProvider) {
    return new DirectorBranchPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DirectorBranchPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
