/*
 * Builds presenters for injection: get and provideInstance create a presenter and set its API
 * field from the provider, while newSignInMapPresent leaves that field unset. create wraps a
 * provider in a new factory.
 */
package com.zallerio.ybwp.module.networkdot.SignInHome;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInMapPresent_Factory implements Factory<SignInMapPresent> {
  private final Provider<Api> mApiProvider;

  public SignInMapPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public SignInMapPresent get() {
    return provideInstance(mApiProvider);
  }

  public static SignInMapPresent provideInstance(Provider<Api> mApiProvider) {
    SignInMapPresent instance = new SignInMapPresent();
    // The API is set after construction because it is a field of the base presenter, not a
    // constructor argument.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static SignInMapPresent_Factory create(Provider<Api> mApiProvider) {
    return new SignInMapPresent_Factory(mApiProvider);
  }

  public static SignInMapPresent newSignInMapPresent() {
    return new SignInMapPresent();
  }
}
