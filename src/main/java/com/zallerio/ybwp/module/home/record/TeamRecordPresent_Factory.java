/*
 * Supplies TeamRecordPresent instances to the dependency graph. get() builds each presenter with
 * the no-arg constructor and then stores an Api from the provider into the inherited mApi field.
 * newTeamRecordPresent skips that step, so a presenter from it has no Api set by this class.
 */
package com.zallerio.ybwp.module.home.record;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamRecordPresent_Factory implements Factory<TeamRecordPresent> {
  private final Provider<Api> mApiProvider;

  public TeamRecordPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public TeamRecordPresent get() {
    return provideInstance(mApiProvider);
  }

  /**
   * Asks the provider for an Api once per presenter, and only after the constructor has run.
   */
  public static TeamRecordPresent provideInstance(Provider<Api> mApiProvider) {
    TeamRecordPresent instance = new TeamRecordPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static TeamRecordPresent_Factory create(Provider<Api> mApiProvider) {
    return new TeamRecordPresent_Factory(mApiProvider);
  }

  public static TeamRecordPresent newTeamRecordPresent() {
    return new TeamRecordPresent();
  }
}
