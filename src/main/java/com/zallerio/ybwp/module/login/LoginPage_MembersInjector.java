/*
 * Fills LoginPage's injected presenter field from a provider, asking the provider once for each
 * injectMembers call. The static injectMPresent lets a caller set the field directly with an
 * instance it already holds.
 */
package com.zallerio.ybwp.module.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPage_MembersInjector implements MembersInjector<LoginPage> {
  private final Provider<LoginPresent> mPresentProvider;

  public LoginPage_MembersInjector(Provider<LoginPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<LoginPage> create(Provider<LoginPresent> mPresentProvider) {
    return new LoginPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(LoginPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(LoginPage instance, LoginPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
