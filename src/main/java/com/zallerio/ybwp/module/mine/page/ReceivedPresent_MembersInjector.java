/*
 * Sets the inherited API field on a ReceivedPresent that already exists, taking one Api from the
 * provider per injectMembers call and writing it through the base presenter's injector, the same
 * step ReceivedPresent_Factory performs after construction.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedPresent_MembersInjector implements MembersInjector<ReceivedPresent> {
  private final Provider<Api> mApiProvider;

  public ReceivedPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ReceivedPresent> create(Provider<Api> mApiProvider) {
    return new ReceivedPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ReceivedPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
