/*
 * Fills in the API field of an existing RankListPresent. Each injectMembers call takes a value
 * from the provider and hands it to BaseActivityPresent_MembersInjector.injectMApi, which sets the
 * field declared on the base presenter.
 */
package com.zallerio.ybwp.module.rank;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankListPresent_MembersInjector implements MembersInjector<RankListPresent> {
  private final Provider<Api> mApiProvider;

  public RankListPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RankListPresent> create(Provider<Api> mApiProvider) {
    return new RankListPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RankListPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
