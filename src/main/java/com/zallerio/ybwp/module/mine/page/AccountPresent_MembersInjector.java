/*
 * Dagger members injector for an existing AccountPresent. It sets the inherited mApi by delegating
 * to BaseActivityPresent_MembersInjector, asking the provider on each call.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPresent_MembersInjector implements MembersInjector<AccountPresent> {
  private final Provider<Api> mApiProvider;

  public AccountPresent_MembersInjector(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AccountPresent> create(Provider<Api> mApiProvider) {  
    return new AccountPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AccountPresent instance) {  
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
