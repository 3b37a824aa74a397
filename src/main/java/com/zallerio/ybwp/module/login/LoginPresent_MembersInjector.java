/*
 * Sets the mApi field that LoginPresent inherits, passing the work to the base presenter's
 * injector with one value taken from the provider per call. Only this inherited field is covered,
 * since LoginPresent declares no injected fields of its own.
 */
package com.zallerio.ybwp.module.login;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresent_MembersInjector implements MembersInjector<LoginPresent> {
  private final Provider<Api> mApiProvider;

  public LoginPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<LoginPresent> create(Provider<Api> mApiProvider) {
    return new LoginPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(LoginPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
