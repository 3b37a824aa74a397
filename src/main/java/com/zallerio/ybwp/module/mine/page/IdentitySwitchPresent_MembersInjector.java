/*
 * Sets the api of an existing IdentitySwitchPresent by delegating to the base presenter's
 * injector. Each injectMembers call takes a fresh value from the provider.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentitySwitchPresent_MembersInjector implements MembersInjector<IdentitySwitchPresent> {
  private final Provider<Api> mApiProvider;

  public IdentitySwitchPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<IdentitySwitchPresent> create(Provider<Api> mApiProvider) {
    return new IdentitySwitchPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(IdentitySwitchPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
