/*
 * Dagger members injector for SignDetailMapPage: it keeps a provider of the presenter, and
 * injectMembers stores the provider's current instance in the page's mPresent field.
 */
package com.zallerio.ybwp.module.networkdot.SignInDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignDetailMapPage_MembersInjector implements MembersInjector<SignDetailMapPage> {
  private final Provider<SignInMapDetailsPresent> mPresentProvider;

  public SignDetailMapPage_MembersInjector(Provider<SignInMapDetailsPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SignDetailMapPage> create(
      Provider<SignInMapDetailsPresent> mPresentProvider) {
    return new SignDetailMapPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SignDetailMapPage instance) {
    // The provider is asked again on every injection; whether it returns a new presenter depends
    // on how the binding is scoped.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(SignDetailMapPage instance, SignInMapDetailsPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
