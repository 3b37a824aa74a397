/*
 * Dagger members injector for an existing MinePresent. It sets the inherited mApi by delegating to
 * BaseFragmentPresent_MembersInjector, asking the provider on each injectMembers call.
 */
package com.zallerio.ybwp.module.mine;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresent_MembersInjector implements MembersInjector<MinePresent> {
  private final Provider<Api> mApiProvider;

  public MinePresent_MembersInjector(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MinePresent> create(Provider<Api> mApiProvider) {  
    return new MinePresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MinePresent instance) {  
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
