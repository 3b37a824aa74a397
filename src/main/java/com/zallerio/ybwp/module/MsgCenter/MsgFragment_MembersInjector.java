/*
 * Fills MsgFragment's mPresent field from a Provider of MsgPresent. create wraps the constructor,
 * and injectMembers delegates to the static injectMPresent, which assigns the field directly, so
 * that field cannot be private.
 */
package com.zallerio.ybwp.module.MsgCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
  private final Provider<MsgPresent> mPresentProvider;

  public MsgFragment_MembersInjector(Provider<MsgPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MsgFragment> create(Provider<MsgPresent> mPresentProvider) {
    return new MsgFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    // get() is called on each injection, so whether fragments share one presenter depends on the
    // provider.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(MsgFragment instance, MsgPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
