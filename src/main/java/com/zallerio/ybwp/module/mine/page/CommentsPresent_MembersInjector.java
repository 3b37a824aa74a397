/*
 * Dagger MembersInjector for a CommentsPresent that already exists. injectMembers pulls an Api
 * from the provider on each call and passes it to BaseActivityPresent_MembersInjector.injectMApi,
 * which sets the field inherited from the base presenter.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsPresent_MembersInjector implements MembersInjector<CommentsPresent> {
  private final Provider<Api> mApiProvider;

  public CommentsPresent_MembersInjector(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<CommentsPresent> create(Provider<Api> mApiProvider) {  
      return new CommentsPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(CommentsPresent instance) {  
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
