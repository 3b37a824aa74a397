/*
 * Dagger members injector that sets the mApi field of an already constructed MsgPresent. It calls
 * the provider again on every injectMembers call, so each instance gets whatever the provider
 * returns at that time.
 */
package com.zallerio.ybwp.module.MsgCenter;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgPresent_MembersInjector implements MembersInjector<MsgPresent> {
  private final Provider<Api> mApiProvider;

  public MsgPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MsgPresent> create(Provider<Api> mApiProvider) {
    return new MsgPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MsgPresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
