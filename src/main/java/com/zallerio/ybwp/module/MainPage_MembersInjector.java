/*
 * Dagger members injector for MainPage: it holds a provider for MainPresent and, on injectMembers,
 * asks that provider for an instance and writes it straight into the page's package-visible
 * mPresent field.
 */
package com.zallerio.ybwp.module;

import com.zallerio.ybwp.manager.MainPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPage_MembersInjector implements MembersInjector<MainPage> {
  private final Provider<MainPresent> mPresentProvider;

  public MainPage_MembersInjector(Provider<MainPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MainPage> create(Provider<MainPresent> mPresentProvider) {
    return new MainPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(MainPage instance) {
    // Provider.get is called on each injection, so what each page receives depends on the
    // provider's binding.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(MainPage instance, MainPresent mPresent) {
    // Direct field assignment; it requires mPresent to be non-private and in this package.
    instance.mPresent = mPresent;
  }
}
