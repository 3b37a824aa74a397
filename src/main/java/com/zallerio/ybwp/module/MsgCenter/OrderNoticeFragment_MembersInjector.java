/*
 * Dagger members injector that sets OrderNoticeFragment's mPresent from the provider.
 * injectMembers fetches a new value on each call, and the static injectMPresent assigns the field
 * directly for callers that already hold a presenter.
 */
package com.zallerio.ybwp.module.MsgCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderNoticeFragment_MembersInjector implements MembersInjector<OrderNoticeFragment> {
  private final Provider<OrderNoticePresent> mPresentProvider;

  public OrderNoticeFragment_MembersInjector(Provider<OrderNoticePresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<OrderNoticeFragment> create(
      Provider<OrderNoticePresent> mPresentProvider) {
    return new OrderNoticeFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(OrderNoticeFragment instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(OrderNoticeFragment instance, OrderNoticePresent mPresent) {
    instance.mPresent = mPresent;
  }
}
