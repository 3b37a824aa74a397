/*
 * Fills the page's presenter field. injectMembers takes one DotSubbranchPresent from the provider
 * per call and passes it to injectMPresent, which writes the package-visible mPresent field
 * directly. create only wraps a provider in a new injector.
 */
package com.zallerio.ybwp.module.networkdot.ManagerSubbranch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotSubbranchPage_MembersInjector implements MembersInjector<DotSubbranchPage> {
  private final Provider<DotSubbranchPresent> mPresentProvider;

  public DotSubbranchPage_MembersInjector(Provider<DotSubbranchPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<DotSubbranchPage> create(
      Provider<DotSubbranchPresent> mPresentProvider) {
    return new DotSubbranchPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(DotSubbranchPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(DotSubbranchPage instance, DotSubbranchPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
