/*
 * Dagger members injector that fills mApi on an existing OrderNoticePresent through the base
 * presenter's injector, asking the provider again on each injectMembers call.
 */
package com.zallerio.ybwp.module.MsgCenter;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderNoticePresent_MembersInjector implements MembersInjector<OrderNoticePresent> {
  private final Provider<Api> mApiProvider;

  public OrderNoticePresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<OrderNoticePresent> create(Provider<Api> mApiProvider) {
    return new OrderNoticePresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(OrderNoticePresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
