/*
 * Supplies RivalEditPresent instances for dependency injection by creating each with the
 * no-argument constructor and then setting its api field through the base presenter's injector;
 * newRivalEditPresent skips that step and returns a presenter with no api set.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalEditPage;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RivalEditPresent_Factory implements Factory<RivalEditPresent> {
  private final Provider<Api> mApiProvider;

  public RivalEditPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RivalEditPresent get() {
    return provideInstance(mApiProvider);
  }

  public static RivalEditPresent provideInstance(Provider<Api> mApiProvider) {
    RivalEditPresent instance = new RivalEditPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    // The returned presenter has its api set but no page attached; RivalEditPage attaches itself
    // afterwards with attachV.
    return instance;
  }

  public static RivalEditPresent_Factory create(Provider<Api> mApiProvider) {
    return new RivalEditPresent_Factory(mApiProvider);
  }

  public static RivalEditPresent newRivalEditPresent() {
    return new RivalEditPresent();
  }
}
