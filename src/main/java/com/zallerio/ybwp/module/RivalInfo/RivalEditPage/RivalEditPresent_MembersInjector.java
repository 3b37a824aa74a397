/*
 * Sets the inherited api field on an existing RivalEditPresent, reading the api from the provider
 * on each injectMembers call and passing it to the base presenter's injector.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalEditPage;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RivalEditPresent_MembersInjector
    implements MembersInjector<RivalEditPresent> {
  private final Provider<Api> mApiProvider;

  public RivalEditPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RivalEditPresent> create(Provider<Api> mApiProvider) {
    return new RivalEditPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RivalEditPresent instance) {
    // RivalEditPresent declares no fields of its own, so this single call is all the injection it
    // receives.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
