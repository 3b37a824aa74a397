/*
 * Fills the Api dependency of an already-built TeamRecordPresent. Each injectMembers call asks the
 * provider for an Api and writes it into the mApi field inherited from BaseActivityPresent; this
 * class sets no other field.
 */
package com.zallerio.ybwp.module.home.record;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamRecordPresent_MembersInjector
    implements MembersInjector<TeamRecordPresent> {
  private final Provider<Api> mApiProvider;

  public TeamRecordPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<TeamRecordPresent> create(Provider<Api> mApiProvider) {
    return new TeamRecordPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(TeamRecordPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
