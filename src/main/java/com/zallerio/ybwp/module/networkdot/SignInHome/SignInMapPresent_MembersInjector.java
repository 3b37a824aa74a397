/*
 * Fills the API field of an existing presenter from a provider, taking a value from the provider
 * on each injectMembers call and handing the assignment to the base presenter's injector.
 */
package com.zallerio.ybwp.module.networkdot.SignInHome;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInMapPresent_MembersInjector implements MembersInjector<SignInMapPresent> {
  private final Provider<Api> mApiProvider;

  public SignInMapPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SignInMapPresent> create(Provider<Api> mApiProvider) {
    return new SignInMapPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SignInMapPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
