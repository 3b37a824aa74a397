/*
 * Dagger factory for MenorandumPresent. get builds a new presenter with the empty constructor,
 * then sets its api through BaseActivityPresent_MembersInjector, taking the api from the provider
 * on each call. newMenorandumPresent returns a presenter without that api set.
 */
package com.zallerio.ybwp.module.Memorandum;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenorandumPresent_Factory implements Factory<MenorandumPresent> {
  private final Provider<Api> mApiProvider;

  public MenorandumPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MenorandumPresent get() {
    return provideInstance(mApiProvider);
  }

  public static MenorandumPresent provideInstance(Provider<Api> mApiProvider) {
    MenorandumPresent instance = new MenorandumPresent();
    // The api is set only after construction, so it is not available inside the constructor.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MenorandumPresent_Factory create(Provider<Api> mApiProvider) {
    return new MenorandumPresent_Factory(mApiProvider);
  }

  public static MenorandumPresent newMenorandumPresent() {
    return new MenorandumPresent();
  }
}
