/*
 * Fills the injected presenter field of IdentitySwitchPage from a provider. injectMembers fetches
 * one presenter per call and passes it to the static setter, which writes the package-visible
 * field directly.
 */
package com.zallerio.ybwp.module.mine.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentitySwitchPage_MembersInjector implements MembersInjector<IdentitySwitchPage> {
  private final Provider<IdentitySwitchPresent> mPresenterProvider;

  public IdentitySwitchPage_MembersInjector(Provider<IdentitySwitchPresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentitySwitchPage> create(Provider<IdentitySwitchPresent> mPresenterProvider) {
    return new IdentitySwitchPage_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentitySwitchPage instance) {
    // The provider is asked again on every call, so whether pages share a presenter depends on its
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IdentitySwitchPage instance, IdentitySwitchPresent mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
