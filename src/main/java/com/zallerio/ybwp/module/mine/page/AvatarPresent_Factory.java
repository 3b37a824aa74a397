/*
 * Dagger Factory that builds AvatarPresent instances and fills the mApi field they inherit from
 * the held Provider. get() delegates to provideInstance, which constructs a new presenter on every
 * call and injects an Api before returning it. create wraps a provider in a factory, and
 * newAvatarPresent returns a bare instance with no injection at all.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarPresent_Factory implements Factory<AvatarPresent> {
  private final Provider<Api> mApiProvider;

  public AvatarPresent_Factory(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  @Override
  public AvatarPresent get() {  
    return provideInstance(mApiProvider);
  }

  public static AvatarPresent provideInstance(Provider<Api> mApiProvider) {
    AvatarPresent instance = new AvatarPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static AvatarPresent_Factory create(Provider<Api> mApiProvider) {
    return new AvatarPresent_Factory(mApiProvider);
  }

  public static AvatarPresent newAvatarPresent() {
    return new AvatarPresent();
  }
}
