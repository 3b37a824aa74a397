/*
 * Dagger factory for OrderNoticePresent. get() and provideInstance construct the presenter and
 * then inject mApi from the provider, so each call yields a new instance with its API set.
 */
package com.zallerio.ybwp.module.MsgCenter;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderNoticePresent_Factory implements Factory<OrderNoticePresent> {
  private final Provider<Api> mApiProvider;

  public OrderNoticePresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public OrderNoticePresent get() {
    return provideInstance(mApiProvider);
  }

  public static OrderNoticePresent provideInstance(Provider<Api> mApiProvider) {
    OrderNoticePresent instance = new OrderNoticePresent();
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static OrderNoticePresent_Factory create(Provider<Api> mApiProvider) {
    return new OrderNoticePresent_Factory(mApiProvider);
  }

  /**
   * Builds the presenter without mApi, which stays unset until something injects it, so the
   * request methods must not run before that.
   */
  public static OrderNoticePresent newOrderNoticePresent() {
    return new OrderNoticePresent();
  }
}
