/*
 * Builds RankListPresent instances. Each get call goes through provideInstance, which runs the
 * no-argument constructor and then sets mApi from the provider through
 * BaseActivityPresent_MembersInjector. newRankListPresent returns a presenter with mApi left
 * unset. create wraps a provider in a new factory.
 */
package com.zallerio.ybwp.module.rank;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankListPresent_Factory implements Factory<RankListPresent> {
  private final Provider<Api> mApiProvider;

  public RankListPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RankListPresent get() {
    return provideInstance(mApiProvider);
  }

  public static RankListPresent provideInstance(Provider<Api> mApiProvider) {
    RankListPresent instance = new RankListPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RankListPresent_Factory create(Provider<Api> mApiProvider) {
    return new RankListPresent_Factory(mApiProvider);
  }

  public static RankListPresent newRankListPresent() {
    return new RankListPresent();
  }
}
