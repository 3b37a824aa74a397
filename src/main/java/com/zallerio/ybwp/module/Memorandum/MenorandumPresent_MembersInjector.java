/*
 * Sets the api field on an existing MenorandumPresent through the same
 * BaseActivityPresent_MembersInjector call that the factory uses. It takes a value from the
 * provider on every injectMembers call.
 */
package com.zallerio.ybwp.module.Memorandum;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenorandumPresent_MembersInjector implements MembersInjector<MenorandumPresent> {
  private final Provider<Api> mApiProvider;

  public MenorandumPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MenorandumPresent> create(Provider<Api> mApiProvider) {
    return new MenorandumPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MenorandumPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
