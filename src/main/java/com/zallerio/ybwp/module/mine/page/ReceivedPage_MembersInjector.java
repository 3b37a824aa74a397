/*
 * Fills the presenter field of a ReceivedPage: injectMembers takes one instance from the provider
 * on each call and passes it to injectMPresent, which writes the package-visible field directly.
 */
package com.zallerio.ybwp.module.mine.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedPage_MembersInjector implements MembersInjector<ReceivedPage> {
  private final Provider<ReceivedPresent> mPresentProvider;

  public ReceivedPage_MembersInjector(Provider<ReceivedPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<ReceivedPage> create(
      Provider<ReceivedPresent> mPresentProvider) {
    return new ReceivedPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(ReceivedPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Needs no provider, so a caller that already holds a presenter can set the field with it.
   */
  public static void injectMPresent(ReceivedPage instance, ReceivedPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
