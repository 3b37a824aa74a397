/*
 * Fills the presenter field of a ScaleOrderDatePage from a stored Provider. injectMembers gets a
 * value on each call and passes it to the static injectMPresent, which assigns the package-private
 * field; create and the constructor only keep the provider.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderDateList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleOrderDatePage_MembersInjector
    implements MembersInjector<ScaleOrderDatePage> {
  private final Provider<ScaleOrderDatePresent> mPresentProvider;

  public ScaleOrderDatePage_MembersInjector(Provider<ScaleOrderDatePresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<ScaleOrderDatePage> create(
      Provider<ScaleOrderDatePresent> mPresentProvider) {
    return new ScaleOrderDatePage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(ScaleOrderDatePage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(ScaleOrderDatePage instance,
      ScaleOrderDatePresent mPresent) {
    instance.mPresent = mPresent;
  }
}
