/*
 * Dagger MembersInjector for an AvatarPresent that already exists. injectMembers pulls an Api from
 * the provider on each call and hands it to BaseActivityPresent_MembersInjector.injectMApi, which
 * sets the field inherited from the base presenter.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarPresent_MembersInjector implements MembersInjector<AvatarPresent> {
  private final Provider<Api> mApiProvider;

  public AvatarPresent_MembersInjector(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AvatarPresent> create(Provider<Api> mApiProvider) {  
      return new AvatarPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AvatarPresent instance) {  
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
