/*
 * Dagger members injector for TeamListPresent: create builds it around an Api provider, and each
 * injectMembers call takes a fresh value from that provider and sets it through the base fragment
 * presenter's injector.
 */
package com.zallerio.ybwp.module.team;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamListPresent_MembersInjector implements MembersInjector<TeamListPresent> {
  private final Provider<Api> mApiProvider;

  public TeamListPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<TeamListPresent> create(Provider<Api> mApiProvider) {
    return new TeamListPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(TeamListPresent instance) {
    // Only the inherited Api member is set here, so TeamListPresent itself declares nothing extra
    // for injection.
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
