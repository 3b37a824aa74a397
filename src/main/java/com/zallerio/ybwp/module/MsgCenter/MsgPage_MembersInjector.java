/*
 * Sets MsgPage's injected mPresent from a Provider. create builds the injector, and injectMembers
 * takes one MsgPresent from the provider per call and hands it to the static injectMPresent, which
 * assigns the field directly.
 */
package com.zallerio.ybwp.module.MsgCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgPage_MembersInjector implements MembersInjector<MsgPage> {
  private final Provider<MsgPresent> mPresentProvider;

  public MsgPage_MembersInjector(Provider<MsgPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MsgPage> create(Provider<MsgPresent> mPresentProvider) {
    return new MsgPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(MsgPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(MsgPage instance, MsgPresent mPresent) {
    // Works only because mPresent is not private in MsgPage.
    instance.mPresent = mPresent;
  }
}
