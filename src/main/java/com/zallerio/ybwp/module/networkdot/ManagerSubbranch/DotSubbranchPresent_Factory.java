/*
 * Creates presenters. provideInstance calls the empty constructor and then sets the Api field
 * inherited from BaseActivityPresent, taken from the provider. Each get() therefore returns a new
 * presenter with its Api set, while newDotSubbranchPresent returns one without it.
 */
package com.zallerio.ybwp.module.networkdot.ManagerSubbranch;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DotSubbranchPresent_Factory implements Factory<DotSubbranchPresent> {
  private final Provider<Api> mApiProvider;

  public DotSubbranchPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public DotSubbranchPresent get() {
    return provideInstance(mApiProvider);
  }

  public static DotSubbranchPresent provideInstance(Provider<Api> mApiProvider) {
    DotSubbranchPresent instance = new DotSubbranchPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static DotSubbranchPresent_Factory create(Provider<Api> mApiProvider) {
    return new DotSubbranchPresent_Factory(mApiProvider);
  }

  public static DotSubbranchPresent newDotSubbranchPresent() {
    return new DotSubbranchPresent();
  }
}
