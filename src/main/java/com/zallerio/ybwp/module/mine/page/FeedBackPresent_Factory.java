/*
 * Dagger Factory that builds FeedBackPresent instances and fills the mApi field they inherit from
 * the held Provider. get() delegates to provideInstance, which constructs a new presenter on every
 * call and injects an Api before returning it. create wraps a provider in a factory, and
 * newFeedBackPresent returns an instance with nothing injected.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresent_Factory implements Factory<FeedBackPresent> {
  private final Provider<Api> mApiProvider;

  public FeedBackPresent_Factory(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  @Override
  public FeedBackPresent get() {  
    return provideInstance(mApiProvider);
  }

  public static FeedBackPresent provideInstance(Provider<Api> mApiProvider) {
    FeedBackPresent instance = new FeedBackPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static FeedBackPresent_Factory create(Provider<Api> mApiProvider) {
    return new FeedBackPresent_Factory(mApiProvider);
  }

  public static FeedBackPresent newFeedBackPresent() {
    return new FeedBackPresent();
  }
}
