/*
 * Sets the page's injected presenter field: injectMembers takes one presenter from the provider on
 * each call and assigns it straight to mPresent, which is why that field is not private.
 */
package com.zallerio.ybwp.module.networkdot.SignInHome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInMapPage_MembersInjector implements MembersInjector<SignInMapPage> {
  private final Provider<SignInMapPresent> mPresentProvider;

  public SignInMapPage_MembersInjector(Provider<SignInMapPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SignInMapPage> create(
      Provider<SignInMapPresent> mPresentProvider) {
    return new SignInMapPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SignInMapPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(SignInMapPage instance, SignInMapPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
