/*
 * Dagger MembersInjector for a FeedBackPresent that already exists. injectMembers pulls an Api
 * from the provider on each call and passes it to BaseActivityPresent_MembersInjector.injectMApi,
 * which sets the field inherited from the base presenter.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackPresent_MembersInjector implements MembersInjector<FeedBackPresent> {
  private final Provider<Api> mApiProvider;

  public FeedBackPresent_MembersInjector(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<FeedBackPresent> create(Provider<Api> mApiProvider) {  
      return new FeedBackPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(FeedBackPresent instance) {  
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
