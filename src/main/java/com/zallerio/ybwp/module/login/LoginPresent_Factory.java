/*
 * Builds LoginPresent instances. provideInstance calls the empty constructor and then sets the
 * inherited mApi field from the provider, so presenters from get have their API ready.
 * newLoginPresent only constructs, leaving mApi unset until a members injector fills it.
 */
package com.zallerio.ybwp.module.login;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresent_Factory implements Factory<LoginPresent> {
  private final Provider<Api> mApiProvider;

  public LoginPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public LoginPresent get() {
    return provideInstance(mApiProvider);
  }

  public static LoginPresent provideInstance(Provider<Api> mApiProvider) {
    LoginPresent instance = new LoginPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static LoginPresent_Factory create(Provider<Api> mApiProvider) {
    return new LoginPresent_Factory(mApiProvider);
  }

  public static LoginPresent newLoginPresent() {
    return new LoginPresent();
  }
}
