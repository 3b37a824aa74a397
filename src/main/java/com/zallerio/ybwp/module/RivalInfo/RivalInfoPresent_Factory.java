/*
 * Builds RivalInfoPresent for Dagger. get creates a new instance on every call and injects the Api
 * from the provider through BaseActivityPresent_MembersInjector. newRivalInfoPresent returns a
 * bare instance with nothing injected.
 */
package com.zallerio.ybwp.module.RivalInfo;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RivalInfoPresent_Factory implements Factory<RivalInfoPresent> {
  private final Provider<Api> mApiProvider;

  public RivalInfoPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RivalInfoPresent get() {
    return provideInstance(mApiProvider);
  }

  public static RivalInfoPresent provideInstance(Provider<Api> mApiProvider) {
    RivalInfoPresent instance = new RivalInfoPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RivalInfoPresent_Factory create(Provider<Api> mApiProvider) {
    return new RivalInfoPresent_Factory(mApiProvider);
  }

  public static RivalInfoPresent newRivalInfoPresent() {
    return new RivalInfoPresent();
  }
}
