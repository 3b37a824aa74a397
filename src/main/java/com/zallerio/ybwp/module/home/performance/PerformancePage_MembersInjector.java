/*
 * Fills PerformancePage's presenter field from a Provider. injectMembers takes one instance from
 * the provider on each call and assigns it straight to the field, which is why mPresent is
 * package-visible rather than private.
 */
package com.zallerio.ybwp.module.home.performance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformancePage_MembersInjector implements MembersInjector<PerformancePage> {
  private final Provider<PerformancePresent> mPresentProvider;

  public PerformancePage_MembersInjector(Provider<PerformancePresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<PerformancePage> create(
      Provider<PerformancePresent> mPresentProvider) {
    return new PerformancePage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(PerformancePage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(PerformancePage instance, PerformancePresent mPresent) {
    instance.mPresent = mPresent;
  }
}
