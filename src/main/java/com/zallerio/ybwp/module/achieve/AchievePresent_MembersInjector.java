/*
 * Injects an existing AchievePresent. injectMembers takes an Api from the provider and writes it
 * into the presenter's mApi through the base presenter's injector, the same step the factory
 * performs after construction.
 */
package com.zallerio.ybwp.module.achieve;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievePresent_MembersInjector implements MembersInjector<AchievePresent> {
  private final Provider<Api> mApiProvider;

  public AchievePresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AchievePresent> create(Provider<Api> mApiProvider) {
    return new AchievePresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AchievePresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
