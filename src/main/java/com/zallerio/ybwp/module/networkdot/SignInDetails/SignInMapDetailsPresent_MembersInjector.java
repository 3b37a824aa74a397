/*
 * Dagger members injector for the presenter: injectMembers fills the mApi field inherited from
 * BaseActivityPresent with the provider's current Api, delegating to that base class's own
 * injector.
 */
package com.zallerio.ybwp.module.networkdot.SignInDetails;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInMapDetailsPresent_MembersInjector implements MembersInjector<SignInMapDetailsPresent> {
  private final Provider<Api> mApiProvider;

  public SignInMapDetailsPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SignInMapDetailsPresent> create(Provider<Api> mApiProvider) {
    return new SignInMapDetailsPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SignInMapDetailsPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
