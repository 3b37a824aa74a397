/*
 * Builds RivalDetailPresent instances for dependency injection: get and provideInstance create a
 * presenter with the no-argument constructor and then set its api field from the provider, while
 * newRivalDetailPresent returns one without that field set.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalDetailPage;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RivalDetailPresent_Factory implements Factory<RivalDetailPresent> {
  private final Provider<Api> mApiProvider;

  public RivalDetailPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RivalDetailPresent get() {
    return provideInstance(mApiProvider);
  }

  public static RivalDetailPresent provideInstance(Provider<Api> mApiProvider) {
    RivalDetailPresent instance = new RivalDetailPresent();
    // The provider is read on every call, so each presenter gets whatever api instance the
    // provider supplies at that moment.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RivalDetailPresent_Factory create(Provider<Api> mApiProvider) {
    return new RivalDetailPresent_Factory(mApiProvider);
  }

  public static RivalDetailPresent newRivalDetailPresent() {
    return new RivalDetailPresent();
  }
}
