/*
 * Injects the Api from its provider into an existing RivalInfoPresent, the same step the factory
 * runs after construction. The provider is asked for a value on each injectMembers call.
 */
package com.zallerio.ybwp.module.RivalInfo;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RivalInfoPresent_MembersInjector implements MembersInjector<RivalInfoPresent> {
  private final Provider<Api> mApiProvider;

  public RivalInfoPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RivalInfoPresent> create(Provider<Api> mApiProvider) {
    return new RivalInfoPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RivalInfoPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
