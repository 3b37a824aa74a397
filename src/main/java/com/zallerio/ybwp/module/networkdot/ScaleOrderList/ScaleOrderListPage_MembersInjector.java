/*
 * Fills the page's presenter field from a provider: injectMembers fetches one instance per call
 * and hands it to injectMPresent, which writes the package-private mPresent field directly.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleOrderListPage_MembersInjector implements MembersInjector<ScaleOrderListPage> {
    private final Provider<ScaleOrderListPresent> mPresentProvider;

  public ScaleOrderListPage_MembersInjector(Provider<ScaleOrderListPresent> mPresentProvider) {    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<ScaleOrderListPage> create(Provider<ScaleOrderListPresent> mPresentProvider) {    return new ScaleOrderListPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(ScaleOrderListPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it writes the field with no null
   * check.
   */
  public static void injectMPresent(ScaleOrderListPage instance, ScaleOrderListPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
