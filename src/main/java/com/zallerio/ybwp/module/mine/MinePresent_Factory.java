/*
 * Dagger factory for MinePresent. get builds the presenter with its no-argument constructor and
 * then fills its inherited mApi field from the provider through
 * BaseFragmentPresent_MembersInjector.
 */
package com.zallerio.ybwp.module.mine;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresent_Factory implements Factory<MinePresent> {
  private final Provider<Api> mApiProvider;

  public MinePresent_Factory(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MinePresent get() {  
    return provideInstance(mApiProvider);
  }

  public static MinePresent provideInstance(Provider<Api> mApiProvider) {  
    MinePresent instance = new MinePresent();
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MinePresent_Factory create(Provider<Api> mApiProvider) {  
    return new MinePresent_Factory(mApiProvider);
  }

  /**
   * Returns a presenter without mApi set; it has no api until a members injector fills it.
   */
  public static MinePresent newMinePresent() {  
    return new MinePresent();
  }
}
