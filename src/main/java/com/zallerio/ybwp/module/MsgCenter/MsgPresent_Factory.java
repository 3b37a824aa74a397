/*
 * Dagger factory for MsgPresent. get() and provideInstance build a new presenter and then set its
 * mApi from the provider, with one provider fetch per instance.
 */
package com.zallerio.ybwp.module.MsgCenter;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPresent_Factory implements Factory<MsgPresent> {
  private final Provider<Api> mApiProvider;

  public MsgPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MsgPresent get() {
    return provideInstance(mApiProvider);
  }

  public static MsgPresent provideInstance(Provider<Api> mApiProvider) {
    MsgPresent instance = new MsgPresent();
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MsgPresent_Factory create(Provider<Api> mApiProvider) {
    return new MsgPresent_Factory(mApiProvider);
  }

  /**
   * Returns a presenter with no API injected, so mApi must be set before any request method runs.
   */
  public static MsgPresent newMsgPresent() {
    return new MsgPresent();
  }
}
