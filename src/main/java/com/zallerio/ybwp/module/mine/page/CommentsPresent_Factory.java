/*
 * Dagger Factory that builds CommentsPresent instances and fills the mApi field they inherit from
 * the held Provider. get() delegates to provideInstance, which constructs a new presenter on every
 * call and injects an Api before returning it. create wraps a provider in a factory, and
 * newCommentsPresent returns an instance with nothing injected.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsPresent_Factory implements Factory<CommentsPresent> {
  private final Provider<Api> mApiProvider;

  public CommentsPresent_Factory(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  @Override
  public CommentsPresent get() {  
    return provideInstance(mApiProvider);
  }

  public static CommentsPresent provideInstance(Provider<Api> mApiProvider) {
    CommentsPresent instance = new CommentsPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static CommentsPresent_Factory create(Provider<Api> mApiProvider) {
    return new CommentsPresent_Factory(mApiProvider);
  }

  public static CommentsPresent newCommentsPresent() {
    return new CommentsPresent();
  }
}
