/*
 * Builds presenters for injection: each get call creates a new ScaleOrderListPresent and sets its
 * mApi field from the provider.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScaleOrderListPresent_Factory implements Factory<ScaleOrderListPresent> {
    private final Provider<Api> mApiProvider;

  public ScaleOrderListPresent_Factory(Provider<Api> mApiProvider) {    this.mApiProvider = mApiProvider;
  }

  @Override
  public ScaleOrderListPresent get() {    return provideInstance(mApiProvider);
  }

  /**
   * The API is set after construction, so the constructor itself cannot rely on mApi.
   */
  public static ScaleOrderListPresent provideInstance(Provider<Api> mApiProvider) {
    ScaleOrderListPresent instance = new ScaleOrderListPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ScaleOrderListPresent_Factory create(Provider<Api> mApiProvider) {    return new ScaleOrderListPresent_Factory(mApiProvider);
  }

  /**
   * Builds a presenter with no API set; mApi stays unset until it is injected separately.
   */
  public static ScaleOrderListPresent newScaleOrderListPresent() {    return new ScaleOrderListPresent();
  }
}
