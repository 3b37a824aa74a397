/*
 * Sets the injected presenter field of MyAccountPage. injectMembers takes a presenter from the
 * provider on each call, and the static injectMPresent writes it straight into the field. This
 * must happen before injectorComponent calls attachV on it.
 */
package com.zallerio.ybwp.module.mine.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountPage_MembersInjector implements MembersInjector<MyAccountPage> {
  private final Provider<MyAccountPresent> mPresentProvider;

  public MyAccountPage_MembersInjector(Provider<MyAccountPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MyAccountPage> create(Provider<MyAccountPresent> mPresentProvider) {
    return new MyAccountPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(MyAccountPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(MyAccountPage instance, MyAccountPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
