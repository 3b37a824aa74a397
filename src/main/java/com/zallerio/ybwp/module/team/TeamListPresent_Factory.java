/*
 * Builds TeamListPresent instances for Dagger and fills the base class field mApi from a provider.
 * get creates a new instance on every call through provideInstance.
 */
package com.zallerio.ybwp.module.team;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamListPresent_Factory implements Factory<TeamListPresent> {
  private final Provider<Api> mApiProvider;

  public TeamListPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public TeamListPresent get() {
    return provideInstance(mApiProvider);
  }

  public static TeamListPresent provideInstance(Provider<Api> mApiProvider) {
    TeamListPresent instance = new TeamListPresent();
    // mApi is declared in BaseFragmentPresent, so its members injector sets it after construction.
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static TeamListPresent_Factory create(Provider<Api> mApiProvider) {
    return new TeamListPresent_Factory(mApiProvider);
  }

  /** Proxies {@link TeamListPresent#TeamListPresent()}. */
  public static TeamListPresent newTeamListPresent() {
    return new TeamListPresent();
  }
}
